/*
 * Binds a layout whose root is a FrameLayout holding a ProfileCheckBox. inflate() builds the view
 * tree from R.layout.view_profile_checkbox and hands the root to bind(), which looks up the
 * checkbox by ID and stores the views in an immutable holder. ivMenuBackGround and getRoot() both
 * return the same root FrameLayout, so callers may use either one.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.ProfileCheckBox;

public final class ViewProfileCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfileCheckBox checkboxMenu;

  @NonNull
  public final FrameLayout ivMenuBackGround;

  private ViewProfileCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileCheckBox checkboxMenu, @NonNull FrameLayout ivMenuBackGround) {
    this.rootView = rootView;
    this.checkboxMenu = checkboxMenu;
    this.ivMenuBackGround = ivMenuBackGround;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the inflater can build layout params
    // for the root from it. Attaching is done separately below, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_profile_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxMenu;
      ProfileCheckBox checkboxMenu = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMenu == null) {
        break missingId;
      }

      FrameLayout ivMenuBackGround = (FrameLayout) rootView;

      return new ViewProfileCheckboxBinding((FrameLayout) rootView, checkboxMenu,
          ivMenuBackGround);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
