/*
 * Gives typed access to the dialogfragment_add_card_select layout: a ConstraintLayout root with a
 * Button, a RadioGroup, two RadioButtons and a TextView. The inflate overloads build the tree and
 * pass it to bind, which looks up the five ids one after another and stops at the first one
 * absent. Only a tree that contains all five yields a binding, through the private constructor.
 * Otherwise a NullPointerException names the missing id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class DialogfragmentAddCardSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final RadioButton modeCreditCard;

  @NonNull
  public final RadioButton modeOrcaCard;

  @NonNull
  public final RadioGroup paymentBtnGroup;

  @NonNull
  public final TextView paymentSelectTitle;

  private DialogfragmentAddCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelect, @NonNull RadioButton modeCreditCard,
      @NonNull RadioButton modeOrcaCard, @NonNull RadioGroup paymentBtnGroup,
      @NonNull TextView paymentSelectTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.modeCreditCard = modeCreditCard;
    this.modeOrcaCard = modeOrcaCard;
    this.paymentBtnGroup = paymentBtnGroup;
    this.paymentSelectTitle = paymentSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentAddCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentAddCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by this method, never by the inflater; a caller passing true must
    // supply a non-null parent.
    View root = inflater.inflate(R.layout.dialogfragment_add_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentAddCardSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // The two RadioButtons and their RadioGroup are looked up separately, each by its own id under
    // rootView, so all three must be present for binding to succeed.
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.mode_credit_card;
      RadioButton modeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (modeCreditCard == null) {
        break missingId;
      }

      id = R.id.mode_orca_card;
      RadioButton modeOrcaCard = ViewBindings.findChildViewById(rootView, id);
      if (modeOrcaCard == null) {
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

      // The cast requires a ConstraintLayout root; all five locals are known to be non-null at
      // this point.
      return new DialogfragmentAddCardSelectBinding((ConstraintLayout) rootView, btnSelect,
          modeCreditCard, modeOrcaCard, paymentBtnGroup, paymentSelectTitle);
    }
    // For a tree lacking only mode_orca_card, id holds R.id.mode_orca_card here, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
