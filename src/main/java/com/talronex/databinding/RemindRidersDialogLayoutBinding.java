/*
 * Binds the remind-riders dialog layout: a LinearLayout root holding the TextView stored as
 * btnCancelReason, a confirm Button, a driverAvailable TextView, an EditText and an eta TextView.
 * Both inflate overloads end in bind, which fills the five final fields in declaration order and
 * builds the binding only when every id is found. Otherwise it throws a NullPointerException with
 * the resource name of the first id it cannot find.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class RemindRidersDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelReason;

  @NonNull
  public final Button btnConfirmRequest;

  @NonNull
  public final TextView driverAvailable;

  @NonNull
  public final EditText editTextOther;

  @NonNull
  public final TextView eta;

  private RemindRidersDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelReason, @NonNull Button btnConfirmRequest,
      @NonNull TextView driverAvailable, @NonNull EditText editTextOther, @NonNull TextView eta) {
    this.rootView = rootView;
    this.btnCancelReason = btnCancelReason;
    this.btnConfirmRequest = btnConfirmRequest;
    this.driverAvailable = driverAvailable;
    this.editTextOther = editTextOther;
    this.eta = eta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindRidersDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindRidersDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params for the
    // root; attaching happens separately below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.remind_riders_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindRidersDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancelReason;
      // findChildViewById is generic, so this assignment casts to TextView; a view with this id
      // whose class is not a TextView throws ClassCastException instead of reaching the
      // missing-view path.
      TextView btnCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReason == null) {
        break missingId;
      }

      id = R.id.btnConfirmRequest;
      Button btnConfirmRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRequest == null) {
        break missingId;
      }

      id = R.id.driverAvailable;
      TextView driverAvailable = ViewBindings.findChildViewById(rootView, id);
      if (driverAvailable == null) {
        break missingId;
      }

      id = R.id.editTextOther;
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children resolve.
      return new RemindRidersDialogLayoutBinding((LinearLayout) rootView, btnCancelReason,
          btnConfirmRequest, driverAvailable, editTextOther, eta);
    }
    // When eta alone is absent, the four earlier lookups succeed, id still holds R.id.eta, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
