/*
 * Turns a view from the available ride item layout into one object holding nineteen typed child
 * views: two buttons, four linear layouts, one constraint layout, one image and eleven text views.
 * Both inflate overloads delegate to bind. bind looks up every id below the root in a fixed order
 * and either builds the binding or throws naming the first id it could not find. Fields are set
 * once in the private constructor and never reassigned, so a binding stays tied to the single view
 * tree it was built from, reachable through getRoot.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that was found under the root at bind time.
 */
public final class ItemAvailableRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once bind succeeds. Its declared class must match the view class
   * in the layout, because the generic result of findChildViewById is assigned with an implicit
   * cast that throws ClassCastException on a mismatch.
   */
  @NonNull
  public final Button btnRequestRide;

  @NonNull
  public final Button btnUpdateAddress;

  @NonNull
  public final LinearLayout driverProfileContainer;

  @NonNull
  public final ImageView driverProfileImage;

  @NonNull
  public final LinearLayout estimatedTimeLayout;

  @NonNull
  public final LinearLayout etaRideLayout;

  @NonNull
  public final LinearLayout requestRideLayout;

  @NonNull
  public final ConstraintLayout rideDetailsLayout;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvEstArrivalTime;

  @NonNull
  public final TextView tvEstFare;

  @NonNull
  public final TextView tvEstPickupTime;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvRideName;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePromo;

  /**
   * Stores the root and the nineteen children exactly as given and checks nothing itself; bind has
   * already rejected every null before calling it.
   */
  private ItemAvailableRideBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRequestRide, @NonNull Button btnUpdateAddress,
      @NonNull LinearLayout driverProfileContainer, @NonNull ImageView driverProfileImage,
      @NonNull LinearLayout estimatedTimeLayout, @NonNull LinearLayout etaRideLayout,
      @NonNull LinearLayout requestRideLayout, @NonNull ConstraintLayout rideDetailsLayout,
      @NonNull TextView tvArrival, @NonNull TextView tvEstArrivalTime, @NonNull TextView tvEstFare,
      @NonNull TextView tvEstPickupTime, @NonNull TextView tvEta, @NonNull TextView tvPickup,
      @NonNull TextView tvProductDescription, @NonNull TextView tvRideName,
      @NonNull TextView tvServiceCount, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePromo) {
    this.rootView = rootView;
    this.btnRequestRide = btnRequestRide;
    this.btnUpdateAddress = btnUpdateAddress;
    this.driverProfileContainer = driverProfileContainer;
    this.driverProfileImage = driverProfileImage;
    this.estimatedTimeLayout = estimatedTimeLayout;
    this.etaRideLayout = etaRideLayout;
    this.requestRideLayout = requestRideLayout;
    this.rideDetailsLayout = rideDetailsLayout;
    this.tvArrival = tvArrival;
    this.tvEstArrivalTime = tvEstArrivalTime;
    this.tvEstFare = tvEstFare;
    this.tvEstPickupTime = tvEstPickupTime;
    this.tvEta = tvEta;
    this.tvPickup = tvPickup;
    this.tvProductDescription = tvProductDescription;
    this.tvRideName = tvRideName;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceName = tvServiceName;
    this.tvServicePromo = tvServicePromo;
  }

  /**
   * Returns the same LinearLayout that bind received. After the one-argument inflate, this is the
   * view the caller must add to a container, because nothing attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no parent-derived layout
   * params and the view is left detached.
   */
  @NonNull
  public static ItemAvailableRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's root rather than the parent, which is
    // what bind must receive. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_available_ride, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableRideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field declaration order. For example, if btnRequestRide and btnUpdateAddress
    // are found but driver_profile_container is not, id holds R.id.driver_profile_container when
    // the break fires and no later id is tried.
    missingId: {
      id = R.id.btnRequestRide;
      Button btnRequestRide = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestRide == null) {
        break missingId;
      }

      id = R.id.btnUpdateAddress;
      Button btnUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAddress == null) {
        break missingId;
      }

      // These two resource ids use the layout's snake_case spelling, unlike the camelCase field
      // names, so renaming a field does not change which view it binds.
      id = R.id.driver_profile_container;
      LinearLayout driverProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileContainer == null) {
        break missingId;
      }

      id = R.id.driver_profile_image;
      ImageView driverProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileImage == null) {
        break missingId;
      }

      id = R.id.estimatedTimeLayout;
      LinearLayout estimatedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeLayout == null) {
        break missingId;
      }

      id = R.id.etaRideLayout;
      LinearLayout etaRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaRideLayout == null) {
        break missingId;
      }

      id = R.id.requestRideLayout;
      LinearLayout requestRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestRideLayout == null) {
        break missingId;
      }

      id = R.id.rideDetailsLayout;
      ConstraintLayout rideDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tvArrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }

      id = R.id.tvEstArrivalTime;
      TextView tvEstArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstArrivalTime == null) {
        break missingId;
      }

      id = R.id.tvEstFare;
      TextView tvEstFare = ViewBindings.findChildViewById(rootView, id);
      if (tvEstFare == null) {
        break missingId;
      }

      id = R.id.tvEstPickupTime;
      TextView tvEstPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstPickupTime == null) {
        break missingId;
      }

      id = R.id.tvEta;
      TextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      id = R.id.tvPickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvRideName;
      TextView tvRideName = ViewBindings.findChildViewById(rootView, id);
      if (tvRideName == null) {
        break missingId;
      }

      id = R.id.tvServiceCount;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServicePromo;
      TextView tvServicePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePromo == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null. The cast requires the
      // layout root to be a LinearLayout.
      return new ItemAvailableRideBinding((LinearLayout) rootView, btnRequestRide, btnUpdateAddress,
          driverProfileContainer, driverProfileImage, estimatedTimeLayout, etaRideLayout,
          requestRideLayout, rideDetailsLayout, tvArrival, tvEstArrivalTime, tvEstFare,
          tvEstPickupTime, tvEta, tvPickup, tvProductDescription, tvRideName, tvServiceCount,
          tvServiceName, tvServicePromo);
    }
    // The message carries the full resource name in package:type/entry form, for example "Missing
    // required view with ID: com.talronex:id/tvEta".
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to survive a layout lacking one of these views has to catch
    // NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
