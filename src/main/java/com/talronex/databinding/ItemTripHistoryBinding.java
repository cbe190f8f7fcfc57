/*
 * Binds the item_trip_history row layout, rooted at a ConstraintLayout, to typed fields: an arrow
 * image, two plain text views and four text views of the custom TextViewRobotoLight type. bind
 * looks up each child id in order and throws with the first missing name. mainContainer is not
 * looked up: it is the root view itself, so it and getRoot return the same object. The inflate
 * overloads only create the tree and defer to bind.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class ItemTripHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same instance as mainContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextViewRobotoLight labelTripStatus;

  /**
   * The same object as the root, taken from bind's argument rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextViewRobotoLight tvCost;

  @NonNull
  public final TextView tvFare;

  @NonNull
  public final TextView tvTripDate;

  @NonNull
  public final TextViewRobotoLight tvTripOrg;

  @NonNull
  public final TextViewRobotoLight tvTripStatus;

  /**
   * Private, so bind is the only caller; rootView and mainContainer receive the same reference.
   */
  private ItemTripHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextViewRobotoLight labelTripStatus, @NonNull ConstraintLayout mainContainer,
      @NonNull TextViewRobotoLight tvCost, @NonNull TextView tvFare, @NonNull TextView tvTripDate,
      @NonNull TextViewRobotoLight tvTripOrg, @NonNull TextViewRobotoLight tvTripStatus) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.labelTripStatus = labelTripStatus;
    this.mainContainer = mainContainer;
    this.tvCost = tvCost;
    this.tvFare = tvFare;
    this.tvTripDate = tvTripDate;
    this.tvTripOrg = tvTripOrg;
    this.tvTripStatus = tvTripStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams are applied to the row root at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root; attaching is done afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.label_trip_status;
      TextViewRobotoLight labelTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (labelTripStatus == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out. It throws ClassCastException if the root is
      // not a ConstraintLayout. id keeps R.id.label_trip_status until the next step reassigns it.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // If tv_cost is missing, id is R.id.tv_cost at the break, so the message names it even
      // though mainContainer came between the two lookups.
      id = R.id.tv_cost;
      TextViewRobotoLight tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      TextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_trip_date;
      TextView tvTripDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDate == null) {
        break missingId;
      }

      id = R.id.tv_trip_org;
      TextViewRobotoLight tvTripOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvTripOrg == null) {
        break missingId;
      }

      id = R.id.tv_trip_status;
      TextViewRobotoLight tvTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTripStatus == null) {
        break missingId;
      }

      // The same rootView is cast again for the root argument, so both the root and mainContainer
      // point at one view.
      return new ItemTripHistoryBinding((ConstraintLayout) rootView, arrow, labelTripStatus,
          mainContainer, tvCost, tvFare, tvTripDate, tvTripOrg, tvTripStatus);
    }
    // For example, if every view through tv_trip_date exists but tv_trip_org does not, id is
    // R.id.tv_trip_org here and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
