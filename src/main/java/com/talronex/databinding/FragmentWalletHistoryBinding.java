package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

/**
 * Binding for fragment_wallet_history: a list and an empty-state label, both required.
 */
public final class FragmentWalletHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The id and field name match the trip history binding, but here the type is ListView, not
   * RecyclerView. Each binding casts to its own type.
   */
  public final ListView lvTrips;

  public final TextViewRobotoMedium noHistory;

  private FragmentWalletHistoryBinding(LinearLayout rootView, ListView lvTrips,
      TextViewRobotoMedium noHistory) {
    this.rootView = rootView;
    this.lvTrips = lvTrips;
    this.noHistory = noHistory;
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
  public static FragmentWalletHistoryBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied and the view is left
    // unattached.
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
  public static FragmentWalletHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view the layout root. Attaching happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_wallet_history, parent, false);
    // A non-null parent is required when this is true.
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
   * @return An instance of {@link FragmentWalletHistoryBinding}
   */
  public static FragmentWalletHistoryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvTrips;
      ListView lvTrips = ViewBindings.findChildViewById(rootView, id);
      if (lvTrips == null) {
        break missingId;
      }

      id = R.id.no_history;
      TextViewRobotoMedium noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or ClassCastException is thrown.
      return new FragmentWalletHistoryBinding((LinearLayout) rootView, lvTrips, noHistory);
    }
    // Reached only after a break, with id set to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
