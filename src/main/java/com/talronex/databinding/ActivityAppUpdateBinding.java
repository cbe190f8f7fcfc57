/*
 * Holds typed references to the views of the activity_app_update layout so callers avoid repeated
 * findViewById calls. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up every required child by ID and throws if any is absent. The root view itself doubles as
 * updateAvailableLayout.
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

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRed;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final AppCompatTextView tvReleaseNotes;

  @NonNull
  public final AppCompatTextView txtAppVersion;

  @NonNull
  public final AppCompatTextView txtNotice;

  @NonNull
  public final AppCompatTextView txtOldV;

  /**
   * Points to the same object as rootView, since bind casts the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout updateAvailableLayout;

  private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRed, @NonNull AppCompatButton btnUpdate,
      @NonNull AppCompatImageView icLogo, @NonNull AppCompatTextView tvReleaseNotes,
      @NonNull AppCompatTextView txtAppVersion, @NonNull AppCompatTextView txtNotice,
      @NonNull AppCompatTextView txtOldV, @NonNull ConstraintLayout updateAvailableLayout) {
    this.rootView = rootView;
    this.btnRed = btnRed;
    this.btnUpdate = btnUpdate;
    this.icLogo = icLogo;
    this.tvReleaseNotes = tvReleaseNotes;
    this.txtAppVersion = txtAppVersion;
    this.txtNotice = txtNotice;
    this.txtOldV = txtOldV;
    this.updateAvailableLayout = updateAvailableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the parent only supplies layout parameters;
    // the view is attached by hand below if requested.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // missing, so the exception below names the first absent view.
    missingId: {
      id = R.id.btnRed;
      AppCompatButton btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.icLogo;
      AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.tvReleaseNotes;
      AppCompatTextView tvReleaseNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseNotes == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      AppCompatTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtNotice;
      AppCompatTextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txtOldV;
      AppCompatTextView txtOldV = ViewBindings.findChildViewById(rootView, id);
      if (txtOldV == null) {
        break missingId;
      }

      // Not looked up: the root is cast, so getRoot and updateAvailableLayout return the same
      // view, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout updateAvailableLayout = (ConstraintLayout) rootView;

      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, btnRed, btnUpdate, icLogo,
          tvReleaseNotes, txtAppVersion, txtNotice, txtOldV, updateAvailableLayout);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
