/*
 * Wraps the FrameLayout root of fragment_ride_cancelled and has no child view fields. inflate
 * builds the tree, adds it to parent if asked, and passes it to bind, which only checks and casts
 * the root; getRoot returns the stored root.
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

public final class FragmentRideCancelledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRideCancelledBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ride_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideCancelledBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just rootView, before
    // the FrameLayout cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRideCancelledBinding((FrameLayout) rootView);
  }
}
