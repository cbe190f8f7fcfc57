/*
 * Wraps the root FrameLayout of R.layout.view_screen_lock_layout in a holder; bind() has no child
 * views to look up, so it only null-checks and casts the root, and screenLockerLayout is that root
 * itself.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talronex.R;

public final class ViewScreenLockLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout screenLockerLayout;

  private ViewScreenLockLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout screenLockerLayout) {
    this.rootView = rootView;
    this.screenLockerLayout = screenLockerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenLockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater apply the parent's layout
    // params to the root. The attach happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_screen_lock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenLockLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    FrameLayout screenLockerLayout = (FrameLayout) rootView;

    return new ViewScreenLockLayoutBinding((FrameLayout) rootView, screenLockerLayout);
  }
}
