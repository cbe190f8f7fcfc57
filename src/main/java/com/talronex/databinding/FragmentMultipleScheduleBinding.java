/*
 * Binds the fragment_multiple_schedule layout, a CoordinatorLayout holding a TabLayout and a
 * ViewPager. Inflation goes through bind, which finds both children by id and throws, naming
 * whichever is missing first. Linking the tabs to the pager is left to the caller.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talronex.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMultipleScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id only and not connected to vpContainer here. The tabs stay independent of the pager
   * until the caller connects them, for example with setupWithViewPager.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager vpContainer;

  private FragmentMultipleScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tablayout, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value the CoordinatorLayout
    // itself, which bind casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The tab layout is checked first, so when both children are absent the message names
      // tablayout.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // Reached only with both children found; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new FragmentMultipleScheduleBinding((CoordinatorLayout) rootView, tablayout,
          vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
