/*
 * Holds only the FrameLayout root of fragment_ride_services. inflate creates the tree, adds it to
 * parent when asked, and passes it to bind, which checks and casts the root without looking up any
 * children; getRoot hands back the same instance.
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

public final class FragmentRideServicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRideServicesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ride_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideServicesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a FrameLayout makes this cast throw ClassCastException, so bind
    // accepts only FrameLayout roots.
    return new FragmentRideServicesBinding((FrameLayout) rootView);
  }
}
