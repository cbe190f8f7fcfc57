/*
 * Binds the layout_app_updates screen, rooted at a ConstraintLayout, to typed fields for two
 * buttons, a logo image and three text views. updateAvailableLayout is not looked up: it is the
 * root itself. bind searches the six children in a fixed order and throws, naming the first
 * missing id; otherwise it builds the holder through the private constructor. Both inflate
 * overloads create the tree and end in bind.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class LayoutAppUpdatesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is stored in updateAvailableLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlue;

  @NonNull
  public final Button btnRed;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView txtAppVersion;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtOldV;

  /**
   * An alias of the root view, filled by casting bind's argument rather than by searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout updateAvailableLayout;

  private LayoutAppUpdatesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBlue,
      @NonNull Button btnRed, @NonNull ImageView icLogo, @NonNull TextView txtAppVersion,
      @NonNull TextView txtNotice, @NonNull TextView txtOldV,
      @NonNull ConstraintLayout updateAvailableLayout) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnRed = btnRed;
    this.icLogo = icLogo;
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
  public static LayoutAppUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and returns the root; when attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_app_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppUpdatesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if btnBlue and btnRed are present but icLogo is not, the loop breaks with id
    // R.id.icLogo, and the three text views are never searched.
    missingId: {
      id = R.id.btnBlue;
      Button btnBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btnRed;
      Button btnRed = ViewBindings.findChildViewById(rootView, id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.icLogo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.txtAppVersion;
      TextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtNotice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txtOldV;
      TextView txtOldV = ViewBindings.findChildViewById(rootView, id);
      if (txtOldV == null) {
        break missingId;
      }

      // No lookup, so this step cannot break out. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout updateAvailableLayout = (ConstraintLayout) rootView;

      // The root is cast once more, so the root field and updateAvailableLayout hold one view.
      return new LayoutAppUpdatesBinding((ConstraintLayout) rootView, btnBlue, btnRed, icLogo,
          txtAppVersion, txtNotice, txtOldV, updateAvailableLayout);
    }
    // id is whichever of the six lookups failed; getResourceName turns it into a name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
