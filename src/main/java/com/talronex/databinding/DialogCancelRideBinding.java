/*
 * Exposes the dialog_cancel_ride layout as a binding over its ConstraintLayout root, two
 * AppCompatButtons and three AppCompatTextViews. Both inflate overloads create the view tree and
 * pass it to bind. bind finds every required child by id, in the order the fields are declared,
 * and builds the binding through the private constructor only when none is missing. The fields are
 * final and public, so callers read the views directly but cannot swap them after binding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class DialogCancelRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatButton btnNoGoBack;

  @NonNull
  public final AppCompatButton btnYesCancelRequest;

  @NonNull
  public final AppCompatTextView titleAreYouSure;

  private DialogCancelRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatButton btnNoGoBack, @NonNull AppCompatButton btnYesCancelRequest,
      @NonNull AppCompatTextView titleAreYouSure) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.btnNoGoBack = btnNoGoBack;
    this.btnYesCancelRequest = btnYesCancelRequest;
    this.titleAreYouSure = titleAreYouSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the code adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cancel_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // Five lookups guard one return: any failed lookup jumps past the constructor to the exception
    // below.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.btnNoGoBack;
      AppCompatButton btnNoGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnNoGoBack == null) {
        break missingId;
      }

      id = R.id.btnYesCancelRequest;
      AppCompatButton btnYesCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnYesCancelRequest == null) {
        break missingId;
      }

      id = R.id.title_are_you_sure;
      AppCompatTextView titleAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (titleAreYouSure == null) {
        break missingId;
      }

      // Every local here is non-null, satisfying the constructor's @NonNull parameters; the root
      // is cast to ConstraintLayout and fails with a ClassCastException if it is another type.
      return new DialogCancelRideBinding((ConstraintLayout) rootView, appCompatTextView,
          appCompatTextView2, btnNoGoBack, btnYesCancelRequest, titleAreYouSure);
    }
    // For example, a layout without btnYesCancelRequest but with the two text views and
    // btnNoGoBack stops at the fourth lookup, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
