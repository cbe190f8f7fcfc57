package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

/**
 * Holds typed references to the views of fragment_trip_history. Each reference is found once in
 * bind, so callers never search the view tree again.
 */
public final class FragmentTripHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView lvTrips;

  public final TextViewRobotoMedium noTrips;

  private FragmentTripHistoryBinding(LinearLayout rootView, RecyclerView lvTrips,
      TextViewRobotoMedium noTrips) {
    this.rootView = rootView;
    this.lvTrips = lvTrips;
    this.noTrips = noTrips;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   */
  public static FragmentTripHistoryBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, so its layout_width and
    // layout_height are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   * @param parent The parent view for the new view hierarchy
   * @param attachToParent Whether to attach the new view hierarchy to the given parent
   */
  public static FragmentTripHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent. The parent,
    // when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view hierarchy to this object, throwing an exception if a required view is
   * missing.
   *
   * @param rootView a view hierarchy to bind
   * @return An instance of {@link FragmentTripHistoryBinding}
   */
  public static FragmentTripHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvTrips;
      RecyclerView lvTrips = ViewBindings.findChildViewById(rootView, id);
      if (lvTrips == null) {
        break missingId;
      }

      id = R.id.no_trips;
      TextViewRobotoMedium noTrips = ViewBindings.findChildViewById(rootView, id);
      if (noTrips == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentTripHistoryBinding((LinearLayout) rootView, lvTrips, noTrips);
    }
    // This is only reached after a break, so id holds the first absent view. For example, it is
    // no_trips when lvTrips was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
