/*
 * Binds the activity_authentication layout, exposing its container frame and a NoSwipeViewPager as
 * typed fields. inflate inflates the layout and calls bind, which finds each child by ID and
 * throws naming the first one missing.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.NoSwipeViewPager;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout authContainer;

  @NonNull
  public final NoSwipeViewPager pager;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout authContainer, @NonNull NoSwipeViewPager pager) {
    this.rootView = rootView;
    this.authContainer = authContainer;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; when attachToParent is true it must be
    // non-null, and the view is added by hand.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out with id set to it, so the message names that view.
    missingId: {
      id = R.id.authContainer;
      FrameLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      NoSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, authContainer, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
