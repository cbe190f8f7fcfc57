/*
 * Wraps the dialogfragment_payment_select layout, whose root is a RelativeLayout, in a binding
 * with nine child references: a Button, two Guidelines, three RadioButtons, a RadioGroup and two
 * TextViews. inflate builds the tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks each id in the order the fields are declared and constructs the
 * binding only when all nine are found, so every public field of a returned binding is non-null. A
 * tree missing any of them produces a NullPointerException naming the first absent id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class DialogfragmentPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RadioButton modeCash;

  @NonNull
  public final RadioButton modeOrca;

  @NonNull
  public final RadioButton modeWallet;

  @NonNull
  public final RadioGroup paymentBtnGroup;

  @NonNull
  public final TextView paymentSelectTitle;

  @NonNull
  public final TextView setupNowText;

  private DialogfragmentPaymentSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull RadioButton modeCash, @NonNull RadioButton modeOrca, @NonNull RadioButton modeWallet,
      @NonNull RadioGroup paymentBtnGroup, @NonNull TextView paymentSelectTitle,
      @NonNull TextView setupNowText) {
    // These assignments only store the views bind found; no field changes after construction.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.modeCash = modeCash;
    this.modeOrca = modeOrca;
    this.modeWallet = modeWallet;
    this.paymentBtnGroup = paymentBtnGroup;
    this.paymentSelectTitle = paymentSelectTitle;
    this.setupNowText = setupNowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment waits until after inflation
    // and happens only when attachToParent is true; true with a null parent throws.
    View root = inflater.inflate(R.layout.dialogfragment_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentPaymentSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // Even the two Guideline views are required: a layout without guideline2 fails on the third
    // lookup, before any radio button is searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.mode_cash;
      RadioButton modeCash = ViewBindings.findChildViewById(rootView, id);
      if (modeCash == null) {
        break missingId;
      }

      id = R.id.mode_orca;
      RadioButton modeOrca = ViewBindings.findChildViewById(rootView, id);
      if (modeOrca == null) {
        break missingId;
      }

      id = R.id.mode_wallet;
      RadioButton modeWallet = ViewBindings.findChildViewById(rootView, id);
      if (modeWallet == null) {
        break missingId;
      }

      id = R.id.paymentBtnGroup;
      RadioGroup paymentBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentBtnGroup == null) {
        break missingId;
      }

      id = R.id.paymentSelectTitle;
      TextView paymentSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectTitle == null) {
        break missingId;
      }

      id = R.id.setupNowText;
      TextView setupNowText = ViewBindings.findChildViewById(rootView, id);
      if (setupNowText == null) {
        break missingId;
      }

      // Nine non-null locals feed the constructor; the root cast needs a RelativeLayout, otherwise
      // a ClassCastException is thrown.
      return new DialogfragmentPaymentSelectBinding((RelativeLayout) rootView, btnCancel,
          guideline1, guideline2, modeCash, modeOrca, modeWallet, paymentBtnGroup,
          paymentSelectTitle, setupNowText);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a name such as
    // package:id/setupNowText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
