/*
 * Exposes the two children of the fragment_multiple_schedule_child layout, a SwipeRefreshLayout
 * and a RecyclerView under a CoordinatorLayout root. Each inflate method funnels into bind. bind
 * checks the swipe layout and then the list, and throws with the resource name of the first one
 * not found.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentMultipleScheduleChildBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind requires the view with id mSwipeButton to be a SwipeRefreshLayout; any other class fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeButton;

  @NonNull
  public final RecyclerView rvRecyclerView;

  private FragmentMultipleScheduleChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout mSwipeButton, @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.mSwipeButton = mSwipeButton;
    this.rvRecyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleScheduleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CoordinatorLayout root gets no layout parameters from its layout_*
    // attributes at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleScheduleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the CoordinatorLayout, not parent, reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_schedule_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleScheduleChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mSwipeButton;
      SwipeRefreshLayout mSwipeButton = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeButton == null) {
        break missingId;
      }

      // Checked only after mSwipeButton is found, so a layout missing both reports mSwipeButton.
      id = R.id.rvRecyclerView;
      RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      return new FragmentMultipleScheduleChildBinding((CoordinatorLayout) rootView, mSwipeButton,
          rvRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
