/*
 * Gives typed, non-null access to forty-six views inside the RelativeLayout root of
 * fragment_rider_amount. inflate builds the tree and passes its root to bind, which looks up each
 * view by id in a fixed order. If a view is absent, bind stops at the first one and throws a
 * NullPointerException naming it; otherwise it hands every view to the private constructor. The
 * constructor only stores the references, so all fields are set once, never change, and stay tied
 * to that one view tree, whose root getRoot returns.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

/**
 * Every public field is final and filled only through bind, so a binding either holds all of its
 * views or is never created.
 */
public final class FragmentRiderAmountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, so adult_count becomes adultCount here.
   * Renaming an id in the layout means renaming the field, the constructor parameter and the R.id
   * lookup together.
   */
  @NonNull
  public final TextView adultCount;

  @NonNull
  public final FrameLayout ageGroupLayout;

  @NonNull
  public final Button btnAddFunds;

  /**
   * A field's declared type is the type the lookup in bind assigns to. If the layout's
   * btn_adult_minus were changed to a plain Button, that assignment would throw ClassCastException
   * when bind runs, not at compile time.
   */
  @NonNull
  public final ImageButton btnAdultMinus;

  @NonNull
  public final ImageButton btnAdultPlus;

  @NonNull
  public final ImageButton btnBack;

  /**
   * btnBackPayment is a Button while btnBack is an ImageButton, so the two cannot be swapped in
   * code or layout without changing both types.
   */
  @NonNull
  public final Button btnBackPayment;

  @NonNull
  public final ImageButton btnCashMinus;

  @NonNull
  public final ImageButton btnCashPlus;

  @NonNull
  public final ImageButton btnCcMinus;

  @NonNull
  public final ImageButton btnCcPlus;

  @NonNull
  public final ImageButton btnChildrenMinus;

  @NonNull
  public final ImageButton btnChildrenPlus;

  @NonNull
  public final ImageButton btnGoinMinus;

  @NonNull
  public final ImageButton btnGoinPlus;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnOrcaMinus;

  @NonNull
  public final ImageButton btnOrcaPlus;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton btnSeniorMinus;

  @NonNull
  public final ImageButton btnSeniorPlus;

  @NonNull
  public final ImageButton btnYouthMinus;

  @NonNull
  public final ImageButton btnYouthPlus;

  @NonNull
  public final TextView cashCount;

  @NonNull
  public final TextView ccCount;

  @NonNull
  public final TextView childrenCount;

  @NonNull
  public final TextView chosenMethodHeader;

  @NonNull
  public final TextView chosenRiderHeader;

  @NonNull
  public final ConstraintLayout countRiderLayout;

  @NonNull
  public final TextView counterRider;

  @NonNull
  public final TextView counterSubheader;

  @NonNull
  public final LinearLayout defaultPassengers;

  /**
   * SwitchCompat comes from AndroidX AppCompat, so the layout must declare that class, not the
   * platform Switch, for the lookup in bind to succeed.
   */
  @NonNull
  public final SwitchCompat disabilityApproved;

  @NonNull
  public final TextView goinCount;

  @NonNull
  public final LinearLayout goinWalletSection;

  /**
   * optionsSeats and optionsTitle use types from com.talronex.ui.custom; the views with these ids
   * must be instances of exactly those classes or their subclasses, or bind fails.
   */
  @NonNull
  public final TextViewRobotoRegular optionsSeats;

  @NonNull
  public final TextViewRobotoMedium optionsTitle;

  @NonNull
  public final TextView orcaCount;

  @NonNull
  public final LinearLayout paymentBreakdown;

  @NonNull
  public final LinearLayout paymentContainer;

  /**
   * Both RecyclerView fields are plain references; bind attaches no adapter or layout manager, so
   * the code that uses this binding must set those before any items can show.
   */
  @NonNull
  public final RecyclerView rvPassengerTypes;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView seniorCount;

  @NonNull
  public final SwitchCompat switchAttentant;

  @NonNull
  public final TextView textFundAvailable;

  @NonNull
  public final TextView youthCount;

  /**
   * Private, so bind is the only way in. Many neighbouring parameters share a type, such as the
   * long run of ImageButton, so a reordered argument at the call in bind still compiles and
   * silently wires a field to the wrong view.
   */
  private FragmentRiderAmountBinding(@NonNull RelativeLayout rootView, @NonNull TextView adultCount,
      @NonNull FrameLayout ageGroupLayout, @NonNull Button btnAddFunds,
      @NonNull ImageButton btnAdultMinus, @NonNull ImageButton btnAdultPlus,
      @NonNull ImageButton btnBack, @NonNull Button btnBackPayment, @NonNull ImageButton btnCashMinus,
      @NonNull ImageButton btnCashPlus, @NonNull ImageButton btnCcMinus,
      @NonNull ImageButton btnCcPlus, @NonNull ImageButton btnChildrenMinus,
      @NonNull ImageButton btnChildrenPlus, @NonNull ImageButton btnGoinMinus,
      @NonNull ImageButton btnGoinPlus, @NonNull Button btnNext, @NonNull ImageButton btnOrcaMinus,
      @NonNull ImageButton btnOrcaPlus, @NonNull Button btnSave,
      @NonNull ImageButton btnSeniorMinus, @NonNull ImageButton btnSeniorPlus,
      @NonNull ImageButton btnYouthMinus, @NonNull ImageButton btnYouthPlus,
      @NonNull TextView cashCount, @NonNull TextView ccCount, @NonNull TextView childrenCount,
      @NonNull TextView chosenMethodHeader, @NonNull TextView chosenRiderHeader,
      @NonNull ConstraintLayout countRiderLayout, @NonNull TextView counterRider,
      @NonNull TextView counterSubheader, @NonNull LinearLayout defaultPassengers,
      @NonNull SwitchCompat disabilityApproved, @NonNull TextView goinCount,
      @NonNull LinearLayout goinWalletSection, @NonNull TextViewRobotoRegular optionsSeats,
      @NonNull TextViewRobotoMedium optionsTitle, @NonNull TextView orcaCount,
      @NonNull LinearLayout paymentBreakdown, @NonNull LinearLayout paymentContainer,
      @NonNull RecyclerView rvPassengerTypes, @NonNull RecyclerView rvPayments,
      @NonNull TextView seniorCount, @NonNull SwitchCompat switchAttentant,
      @NonNull TextView textFundAvailable, @NonNull TextView youthCount) {
    // These assignments only store references; no listeners, text or visibility are set here.
    this.rootView = rootView;
    this.adultCount = adultCount;
    this.ageGroupLayout = ageGroupLayout;
    this.btnAddFunds = btnAddFunds;
    this.btnAdultMinus = btnAdultMinus;
    this.btnAdultPlus = btnAdultPlus;
    this.btnBack = btnBack;
    this.btnBackPayment = btnBackPayment;
    this.btnCashMinus = btnCashMinus;
    this.btnCashPlus = btnCashPlus;
    this.btnCcMinus = btnCcMinus;
    this.btnCcPlus = btnCcPlus;
    this.btnChildrenMinus = btnChildrenMinus;
    this.btnChildrenPlus = btnChildrenPlus;
    this.btnGoinMinus = btnGoinMinus;
    this.btnGoinPlus = btnGoinPlus;
    this.btnNext = btnNext;
    this.btnOrcaMinus = btnOrcaMinus;
    this.btnOrcaPlus = btnOrcaPlus;
    this.btnSave = btnSave;
    this.btnSeniorMinus = btnSeniorMinus;
    this.btnSeniorPlus = btnSeniorPlus;
    this.btnYouthMinus = btnYouthMinus;
    this.btnYouthPlus = btnYouthPlus;
    this.cashCount = cashCount;
    this.ccCount = ccCount;
    this.childrenCount = childrenCount;
    this.chosenMethodHeader = chosenMethodHeader;
    this.chosenRiderHeader = chosenRiderHeader;
    this.countRiderLayout = countRiderLayout;
    this.counterRider = counterRider;
    this.counterSubheader = counterSubheader;
    this.defaultPassengers = defaultPassengers;
    this.disabilityApproved = disabilityApproved;
    this.goinCount = goinCount;
    this.goinWalletSection = goinWalletSection;
    this.optionsSeats = optionsSeats;
    this.optionsTitle = optionsTitle;
    this.orcaCount = orcaCount;
    this.paymentBreakdown = paymentBreakdown;
    this.paymentContainer = paymentContainer;
    this.rvPassengerTypes = rvPassengerTypes;
    this.rvPayments = rvPayments;
    this.seniorCount = seniorCount;
    this.switchAttentant = switchAttentant;
    this.textFundAvailable = textFundAvailable;
    this.youthCount = youthCount;
  }

  /**
   * Returns the same RelativeLayout instance given to the constructor on every call, never a new
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build layout params from, so the layout_
   * attributes on the root element are ignored and the tree is left unattached.
   */
  @NonNull
  public static FragmentRiderAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires parent to be non-null, since the root is added to it directly.
   */
  @NonNull
  public static FragmentRiderAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching. Handing parent to the inflater only lets
    // it create layout params for the root, and inflate then returns the layout's own root rather
    // than parent, which is what bind must receive; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_rider_amount, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child, using the params created during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts the root of a tree already inflated from fragment_rider_amount by any code; nothing is
   * created here, only looked up and wrapped.
   */
  @NonNull
  public static FragmentRiderAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. A
    // complete lookup returns from inside the block and never reaches the code after it.
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed; each lookup searches the views beneath rootView.
      id = R.id.adult_count;
      TextView adultCount = ViewBindings.findChildViewById(rootView, id);
      if (adultCount == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, if ageGroupLayout and youth_count were both absent, the
      // message would name ageGroupLayout.
      id = R.id.ageGroupLayout;
      FrameLayout ageGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageGroupLayout == null) {
        break missingId;
      }

      id = R.id.btnAddFunds;
      Button btnAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFunds == null) {
        break missingId;
      }

      id = R.id.btn_adult_minus;
      ImageButton btnAdultMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultMinus == null) {
        break missingId;
      }

      id = R.id.btn_adult_plus;
      ImageButton btnAdultPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultPlus == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This id is camelCase while neighbouring buttons use snake_case ids such as
      // btn_adult_minus; each R.id constant must match the layout's spelling exactly.
      id = R.id.btnBackPayment;
      Button btnBackPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPayment == null) {
        break missingId;
      }

      id = R.id.btn_cash_minus;
      ImageButton btnCashMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnCashMinus == null) {
        break missingId;
      }

      id = R.id.btn_cash_plus;
      ImageButton btnCashPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnCashPlus == null) {
        break missingId;
      }

      id = R.id.btn_cc_minus;
      ImageButton btnCcMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnCcMinus == null) {
        break missingId;
      }

      id = R.id.btn_cc_plus;
      ImageButton btnCcPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnCcPlus == null) {
        break missingId;
      }

      id = R.id.btn_children_minus;
      ImageButton btnChildrenMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenMinus == null) {
        break missingId;
      }

      id = R.id.btn_children_plus;
      ImageButton btnChildrenPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenPlus == null) {
        break missingId;
      }

      id = R.id.btn_goin_minus;
      ImageButton btnGoinMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnGoinMinus == null) {
        break missingId;
      }

      id = R.id.btn_goin_plus;
      ImageButton btnGoinPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnGoinPlus == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_orca_minus;
      ImageButton btnOrcaMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnOrcaMinus == null) {
        break missingId;
      }

      id = R.id.btn_orca_plus;
      ImageButton btnOrcaPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnOrcaPlus == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_senior_minus;
      ImageButton btnSeniorMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnSeniorMinus == null) {
        break missingId;
      }

      id = R.id.btn_senior_plus;
      ImageButton btnSeniorPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnSeniorPlus == null) {
        break missingId;
      }

      id = R.id.btn_youth_minus;
      ImageButton btnYouthMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnYouthMinus == null) {
        break missingId;
      }

      id = R.id.btn_youth_plus;
      ImageButton btnYouthPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnYouthPlus == null) {
        break missingId;
      }

      // The count TextViews are fetched after all the buttons, so a missing counter is reported
      // only if every button before it was found.
      id = R.id.cash_count;
      TextView cashCount = ViewBindings.findChildViewById(rootView, id);
      if (cashCount == null) {
        break missingId;
      }

      id = R.id.cc_count;
      TextView ccCount = ViewBindings.findChildViewById(rootView, id);
      if (ccCount == null) {
        break missingId;
      }

      id = R.id.children_count;
      TextView childrenCount = ViewBindings.findChildViewById(rootView, id);
      if (childrenCount == null) {
        break missingId;
      }

      id = R.id.chosenMethodHeader;
      TextView chosenMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (chosenMethodHeader == null) {
        break missingId;
      }

      id = R.id.chosenRiderHeader;
      TextView chosenRiderHeader = ViewBindings.findChildViewById(rootView, id);
      if (chosenRiderHeader == null) {
        break missingId;
      }

      // countRiderLayout is cast to the AndroidX ConstraintLayout, so the layout must use that
      // library class for this id.
      id = R.id.countRiderLayout;
      ConstraintLayout countRiderLayout = ViewBindings.findChildViewById(rootView, id);
      if (countRiderLayout == null) {
        break missingId;
      }

      id = R.id.counterRider;
      TextView counterRider = ViewBindings.findChildViewById(rootView, id);
      if (counterRider == null) {
        break missingId;
      }

      id = R.id.counterSubheader;
      TextView counterSubheader = ViewBindings.findChildViewById(rootView, id);
      if (counterSubheader == null) {
        break missingId;
      }

      id = R.id.defaultPassengers;
      LinearLayout defaultPassengers = ViewBindings.findChildViewById(rootView, id);
      if (defaultPassengers == null) {
        break missingId;
      }

      // disability_approved and, later, switch_attentant must both be SwitchCompat views, and
      // switch_attentant must match the layout id exactly as spelled.
      id = R.id.disability_approved;
      SwitchCompat disabilityApproved = ViewBindings.findChildViewById(rootView, id);
      if (disabilityApproved == null) {
        break missingId;
      }

      id = R.id.goin_count;
      TextView goinCount = ViewBindings.findChildViewById(rootView, id);
      if (goinCount == null) {
        break missingId;
      }

      id = R.id.goin_wallet_section;
      LinearLayout goinWalletSection = ViewBindings.findChildViewById(rootView, id);
      if (goinWalletSection == null) {
        break missingId;
      }

      id = R.id.optionsSeats;
      TextViewRobotoRegular optionsSeats = ViewBindings.findChildViewById(rootView, id);
      if (optionsSeats == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      TextViewRobotoMedium optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.orca_count;
      TextView orcaCount = ViewBindings.findChildViewById(rootView, id);
      if (orcaCount == null) {
        break missingId;
      }

      id = R.id.paymentBreakdown;
      LinearLayout paymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (paymentBreakdown == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      // rvPassengerTypes and rvPayments are found the same way as simpler views; a RecyclerView
      // that is present but empty still passes, since only a null result breaks out.
      id = R.id.rvPassengerTypes;
      RecyclerView rvPassengerTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerTypes == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.senior_count;
      TextView seniorCount = ViewBindings.findChildViewById(rootView, id);
      if (seniorCount == null) {
        break missingId;
      }

      id = R.id.switch_attentant;
      SwitchCompat switchAttentant = ViewBindings.findChildViewById(rootView, id);
      if (switchAttentant == null) {
        break missingId;
      }

      id = R.id.textFundAvailable;
      TextView textFundAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textFundAvailable == null) {
        break missingId;
      }

      // youth_count is the last lookup; only when it succeeds are all forty-six views known to be
      // non-null and the constructor is called.
      id = R.id.youth_count;
      TextView youthCount = ViewBindings.findChildViewById(rootView, id);
      if (youthCount == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast of rootView is the
      // only check on the root's type and throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      return new FragmentRiderAmountBinding((RelativeLayout) rootView, adultCount, ageGroupLayout,
          btnAddFunds, btnAdultMinus, btnAdultPlus, btnBack, btnBackPayment, btnCashMinus,
          btnCashPlus, btnCcMinus, btnCcPlus, btnChildrenMinus, btnChildrenPlus, btnGoinMinus,
          btnGoinPlus, btnNext, btnOrcaMinus, btnOrcaPlus, btnSave, btnSeniorMinus, btnSeniorPlus,
          btnYouthMinus, btnYouthPlus, cashCount, ccCount, childrenCount, chosenMethodHeader,
          chosenRiderHeader, countRiderLayout, counterRider, counterSubheader, defaultPassengers,
          disabilityApproved, goinCount, goinWalletSection, optionsSeats, optionsTitle, orcaCount,
          paymentBreakdown, paymentContainer, rvPassengerTypes, rvPayments, seniorCount,
          switchAttentant, textFundAvailable, youthCount);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // shows, for instance, the id/btnNext entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object; the
    // message is the fixed prefix joined to the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
