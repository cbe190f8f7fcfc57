/*
 * Binds the cancelled-ride layout. inflate() builds cancelled_ride_layout, and bind() finds three
 * views under its LinearLayout root: btnCancelReason, btnConfirmRequest and editTextOther. If any
 * one is missing, bind() throws a NullPointerException naming its id.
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

public final class CancelledRideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, because bind() looks it up with that type, so only TextView
   * methods are reachable through this field.
   */
  @NonNull
  public final TextView btnCancelReason;

  @NonNull
  public final Button btnConfirmRequest;

  /**
   * Shares its id name with the field in CancelDialogLayoutBinding. Each binding searches only its
   * own root, so each finds the view in its own layout.
   */
  @NonNull
  public final EditText editTextOther;

  private CancelledRideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelReason, @NonNull Button btnConfirmRequest,
      @NonNull EditText editTextOther) {
    this.rootView = rootView;
    this.btnCancelReason = btnCancelReason;
    this.btnConfirmRequest = btnConfirmRequest;
    this.editTextOther = editTextOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelledRideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelledRideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false resolves layout params without adding the view.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cancelled_ride_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelledRideLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. Example: with btnConfirmRequest missing, btnCancelReason is
    // found, id is left at R.id.btnConfirmRequest, and editTextOther is never searched for.
    missingId: {
      id = R.id.btnCancelReason;
      TextView btnCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReason == null) {
        break missingId;
      }

      id = R.id.btnConfirmRequest;
      Button btnConfirmRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRequest == null) {
        break missingId;
      }

      id = R.id.editTextOther;
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
        break missingId;
      }

      // Reached only after all three views are found. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new CancelledRideLayoutBinding((LinearLayout) rootView, btnCancelReason,
          btnConfirmRequest, editTextOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
