/*
 * Wraps the progress overlay layout, whose root FrameLayout is itself the overlay, so no child
 * lookup by id happens. inflate creates the tree and hands it to bind, which only checks for null
 * and casts.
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

public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlayProgress;

  private ProgressOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlayProgress) {
    this.rootView = rootView;
    this.overlayProgress = overlayProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts below and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // overlayProgress and rootView end up as the same object, and a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout overlayProgress = (FrameLayout) rootView;

    return new ProgressOverlayBinding((FrameLayout) rootView, overlayProgress);
  }
}
