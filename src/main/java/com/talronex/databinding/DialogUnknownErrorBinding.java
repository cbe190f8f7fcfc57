/*
 * Binds the dialog_unknown_error layout, rooted at a ConstraintLayout, to its AppCompatImageView,
 * AppCompatButton and AppCompatTextView children. inflate creates the tree and defers to bind.
 * bind resolves the three ids in sequence and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class DialogUnknownErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton btnOkayError;

  @NonNull
  public final AppCompatTextView paymentSelectTitle;

  private DialogUnknownErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton btnOkayError,
      @NonNull AppCompatTextView paymentSelectTitle) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnOkayError = btnOkayError;
    this.paymentSelectTitle = paymentSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnknownErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnknownErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unknown_error, parent, false);
    // attachToParent is applied here rather than by the inflater; true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnknownErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // If appCompatImageView is present but btnOkayError is not, the break happens with id equal to
    // R.id.btnOkayError, and paymentSelectTitle is never searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnOkayError;
      AppCompatButton btnOkayError = ViewBindings.findChildViewById(rootView, id);
      if (btnOkayError == null) {
        break missingId;
      }

      id = R.id.paymentSelectTitle;
      AppCompatTextView paymentSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; all three locals are non-null here.
      return new DialogUnknownErrorBinding((ConstraintLayout) rootView, appCompatImageView,
          btnOkayError, paymentSelectTitle);
    }
    // Converts the id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
