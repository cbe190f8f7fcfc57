/*
 * Binds the fragment_payment_method layout to its ConstraintLayout root, two buttons, three radio
 * buttons and a radio group. inflate loads the layout and hands its root to bind, the only caller
 * of the private constructor. bind finds the six ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. As a result, every field of an
 * existing binding is set and non-null.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to id btn_cancel. The fields drop the underscores of the layout ids they come from, so a
   * rename in the layout must match the spelling used in bind.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RadioButton buttonCash;

  @NonNull
  public final RadioButton buttonOrca;

  @NonNull
  public final RadioButton buttonWallet;

  /**
   * Looked up by its own id, like each radio button; bind does not check that the buttons sit
   * inside this group.
   */
  @NonNull
  public final RadioGroup typeGroup;

  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull RadioButton buttonCash, @NonNull RadioButton buttonOrca,
      @NonNull RadioButton buttonWallet, @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.buttonCash = buttonCash;
    this.buttonOrca = buttonOrca;
    this.buttonWallet = buttonWallet;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The order is btn_cancel, btn_save, button_cash, button_orca, button_wallet, type_group. For
    // example, with button_orca and type_group both absent, only button_orca is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.button_cash;
      RadioButton buttonCash = ViewBindings.findChildViewById(rootView, id);
      if (buttonCash == null) {
        break missingId;
      }

      id = R.id.button_orca;
      RadioButton buttonOrca = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrca == null) {
        break missingId;
      }

      id = R.id.button_wallet;
      RadioButton buttonWallet = ViewBindings.findChildViewById(rootView, id);
      if (buttonWallet == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          buttonCash, buttonOrca, buttonWallet, typeGroup);
    }
    // Gives the resource name of the id that stopped the search, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
