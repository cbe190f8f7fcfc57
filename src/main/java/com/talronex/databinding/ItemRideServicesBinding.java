/*
 * Binds the item_ride_services layout, a ConstraintLayout with an arrow image and service name and
 * description texts, to typed fields. inflate builds the view and passes the root to bind. bind
 * finds the arrow and the two texts by id and throws a NullPointerException naming the first
 * missing id. The root itself is reused as mainContainer.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class ItemRideServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The same object as the root, so it is never looked up and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextViewRobotoMedium tvServiceName;

  @NonNull
  public final TextViewRobotoLight tvServiceRideDesc;

  private ItemRideServicesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout mainContainer, @NonNull TextViewRobotoMedium tvServiceName,
      @NonNull TextViewRobotoLight tvServiceRideDesc) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.mainContainer = mainContainer;
    this.tvServiceName = tvServiceName;
    this.tvServiceRideDesc = tvServiceRideDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it; the view is attached only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ride_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // mainContainer is the root cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after arrow was found but before the two texts are checked.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      // The text views use the underscored ids tv_service_name and tv_service_ride_desc, unlike
      // the camel-case field names.
      id = R.id.tv_service_name;
      TextViewRobotoMedium tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_ride_desc;
      TextViewRobotoLight tvServiceRideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRideDesc == null) {
        break missingId;
      }

      return new ItemRideServicesBinding((ConstraintLayout) rootView, arrow, mainContainer,
          tvServiceName, tvServiceRideDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
