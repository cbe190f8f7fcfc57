/*
 * Wraps the view tree inflated from R.layout.fragment_current_ride_tools, whose root is a
 * RelativeLayout, and exposes each named child view as a public final field so callers never call
 * findViewById themselves. Both inflate overloads end in bind. bind looks up every child by its
 * R.id in a fixed order and calls the private constructor only when all of them are present, so
 * every field of a returned instance is non-null. A missing child stops bind at once with a
 * NullPointerException naming that id. Instances hold no state beyond the views, and getRoot hands
 * back the root view that all the fields live under.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot. The view fields are
 * public final and set once, so a caller reads them directly but cannot swap them for other views.
 */
public final class FragmentCurrentRideToolsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout. bind casts the given view to this type, so a layout whose root is another
   * class cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type is the type bind asks findChildViewById for. The generic result is
   * cast on assignment, so if the layout changes a view's class, bind throws ClassCastException
   * instead of returning.
   */
  @NonNull
  public final ImageButton btnCallDriver;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnGot;

  @NonNull
  public final TextView btnLearnMoreShared;

  @NonNull
  public final Button btnMessageDriver;

  @NonNull
  public final Button btnShareRide;

  @NonNull
  public final TextView congratulationsTitle;

  /**
   * The field is camel case while its layout id is driver_details, so the field name and the R.id
   * name differ; search the layout for the id as bind spells it.
   */
  @NonNull
  public final LinearLayout driverDetails;

  @NonNull
  public final ConstraintLayout driverMatchFound;

  @NonNull
  public final TextView etArrival;

  @NonNull
  public final ConstraintLayout grouprideLayout;

  @NonNull
  public final ImageView ivDragger;

  @NonNull
  public final ImageView ivDriverProduct;

  @NonNull
  public final ImageView ivDriverProfile;

  @NonNull
  public final ImageView ivDriverProfileAccepted;

  @NonNull
  public final ImageView messageUnreadIndicator;

  @NonNull
  public final ConstraintLayout sharedrideLayout;

  @NonNull
  public final TextView subDescription;

  /**
   * Declared as the custom TextViewRobotoRegular rather than a plain TextView, so the layout must
   * keep that class, or a subclass of it, for this id or the typed lookup in bind fails.
   */
  @NonNull
  public final TextViewRobotoRegular tvDestLocation;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNameAccepted;

  @NonNull
  public final TextView tvEta;

  @NonNull
  public final TextViewRobotoRegular tvMakeAndModel;

  @NonNull
  public final TextViewRobotoRegular tvMakeAndModelAccepted;

  @NonNull
  public final TextViewRobotoMedium tvPlateNo;

  @NonNull
  public final TextViewRobotoRegular tvPlateNoAccepted;

  @NonNull
  public final TextViewRobotoMedium tvRideOtw;

  @NonNull
  public final TextViewRobotoRegular tvServiceNameAccepted;

  @NonNull
  public final TextViewRobotoRegular tvSubComment;

  @NonNull
  public final TextViewRobotoRegular tvVehicleColor;

  @NonNull
  public final TextViewRobotoRegular tvVehicleColorAccepted;

  @NonNull
  public final TextView txtGroupTitleEta;

  private FragmentCurrentRideToolsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCallDriver, @NonNull Button btnCancelRequest, @NonNull Button btnGot,
      @NonNull TextView btnLearnMoreShared, @NonNull Button btnMessageDriver,
      @NonNull Button btnShareRide, @NonNull TextView congratulationsTitle,
      @NonNull LinearLayout driverDetails, @NonNull ConstraintLayout driverMatchFound,
      @NonNull TextView etArrival, @NonNull ConstraintLayout grouprideLayout,
      @NonNull ImageView ivDragger, @NonNull ImageView ivDriverProduct,
      @NonNull ImageView ivDriverProfile, @NonNull ImageView ivDriverProfileAccepted,
      @NonNull ImageView messageUnreadIndicator, @NonNull ConstraintLayout sharedrideLayout,
      @NonNull TextView subDescription, @NonNull TextViewRobotoRegular tvDestLocation,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverNameAccepted,
      @NonNull TextView tvEta, @NonNull TextViewRobotoRegular tvMakeAndModel,
      @NonNull TextViewRobotoRegular tvMakeAndModelAccepted, @NonNull TextViewRobotoMedium tvPlateNo,
      @NonNull TextViewRobotoRegular tvPlateNoAccepted, @NonNull TextViewRobotoMedium tvRideOtw,
      @NonNull TextViewRobotoRegular tvServiceNameAccepted,
      @NonNull TextViewRobotoRegular tvSubComment, @NonNull TextViewRobotoRegular tvVehicleColor,
      @NonNull TextViewRobotoRegular tvVehicleColorAccepted, @NonNull TextView txtGroupTitleEta) {
    this.rootView = rootView;
    this.btnCallDriver = btnCallDriver;
    this.btnCancelRequest = btnCancelRequest;
    this.btnGot = btnGot;
    this.btnLearnMoreShared = btnLearnMoreShared;
    this.btnMessageDriver = btnMessageDriver;
    this.btnShareRide = btnShareRide;
    this.congratulationsTitle = congratulationsTitle;
    this.driverDetails = driverDetails;
    this.driverMatchFound = driverMatchFound;
    this.etArrival = etArrival;
    this.grouprideLayout = grouprideLayout;
    this.ivDragger = ivDragger;
    this.ivDriverProduct = ivDriverProduct;
    this.ivDriverProfile = ivDriverProfile;
    this.ivDriverProfileAccepted = ivDriverProfileAccepted;
    this.messageUnreadIndicator = messageUnreadIndicator;
    this.sharedrideLayout = sharedrideLayout;
    this.subDescription = subDescription;
    this.tvDestLocation = tvDestLocation;
    this.tvDriverName = tvDriverName;
    this.tvDriverNameAccepted = tvDriverNameAccepted;
    this.tvEta = tvEta;
    this.tvMakeAndModel = tvMakeAndModel;
    this.tvMakeAndModelAccepted = tvMakeAndModelAccepted;
    this.tvPlateNo = tvPlateNo;
    this.tvPlateNoAccepted = tvPlateNoAccepted;
    this.tvRideOtw = tvRideOtw;
    this.tvServiceNameAccepted = tvServiceNameAccepted;
    this.tvSubComment = tvSubComment;
    this.tvVehicleColor = tvVehicleColor;
    this.tvVehicleColorAccepted = tvVehicleColorAccepted;
    this.txtGroupTitleEta = txtGroupTitleEta;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind on every call. This is the view to
   * attach to a parent, and all the public fields are views beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is there to build
   * LayoutParams from them, the XML root's layout_ attributes are dropped.
   */
  @NonNull
  public static FragmentCurrentRideToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds LayoutParams from the root's layout_ attributes for that
   * parent's type. attachToParent then decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentCurrentRideToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the inflated layout, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.fragment_current_ride_tools, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so if a child is missing, the inflated view is
    // still left in the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, such as one inflated elsewhere. It checks
   * each child in field order, and the first null it finds decides which id the error names.
   */
  @NonNull
  public static FragmentCurrentRideToolsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup break straight to the error code below, with id
    // still holding the id just tried. The only way out of the block without breaking is the
    // return.
    missingId: {
      // Each step stores the id before the lookup so that, after a break, id names exactly the
      // view that was not found.
      id = R.id.btnCallDriver;
      ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btnCancelRequest;
      Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnGot;
      Button btnGot = ViewBindings.findChildViewById(rootView, id);
      if (btnGot == null) {
        break missingId;
      }

      id = R.id.btnLearnMoreShared;
      TextView btnLearnMoreShared = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMoreShared == null) {
        break missingId;
      }

      id = R.id.btnMessageDriver;
      Button btnMessageDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageDriver == null) {
        break missingId;
      }

      id = R.id.btnShareRide;
      Button btnShareRide = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRide == null) {
        break missingId;
      }

      id = R.id.congratulationsTitle;
      TextView congratulationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsTitle == null) {
        break missingId;
      }

      id = R.id.driver_details;
      LinearLayout driverDetails = ViewBindings.findChildViewById(rootView, id);
      if (driverDetails == null) {
        break missingId;
      }

      id = R.id.driverMatchFound;
      ConstraintLayout driverMatchFound = ViewBindings.findChildViewById(rootView, id);
      if (driverMatchFound == null) {
        break missingId;
      }

      id = R.id.etArrival;
      TextView etArrival = ViewBindings.findChildViewById(rootView, id);
      if (etArrival == null) {
        break missingId;
      }

      id = R.id.grouprideLayout;
      ConstraintLayout grouprideLayout = ViewBindings.findChildViewById(rootView, id);
      if (grouprideLayout == null) {
        break missingId;
      }

      id = R.id.ivDragger;
      ImageView ivDragger = ViewBindings.findChildViewById(rootView, id);
      if (ivDragger == null) {
        break missingId;
      }

      id = R.id.ivDriverProduct;
      ImageView ivDriverProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverProduct == null) {
        break missingId;
      }

      id = R.id.ivDriverProfile;
      ImageView ivDriverProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverProfile == null) {
        break missingId;
      }

      id = R.id.ivDriverProfileAccepted;
      ImageView ivDriverProfileAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverProfileAccepted == null) {
        break missingId;
      }

      id = R.id.messageUnreadIndicator;
      ImageView messageUnreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadIndicator == null) {
        break missingId;
      }

      id = R.id.sharedrideLayout;
      ConstraintLayout sharedrideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedrideLayout == null) {
        break missingId;
      }

      id = R.id.subDescription;
      TextView subDescription = ViewBindings.findChildViewById(rootView, id);
      if (subDescription == null) {
        break missingId;
      }

      id = R.id.tvDestLocation;
      TextViewRobotoRegular tvDestLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestLocation == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNameAccepted;
      TextView tvDriverNameAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameAccepted == null) {
        break missingId;
      }

      id = R.id.tvEta;
      TextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      id = R.id.tvMakeAndModel;
      TextViewRobotoRegular tvMakeAndModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAndModel == null) {
        break missingId;
      }

      id = R.id.tvMakeAndModelAccepted;
      TextViewRobotoRegular tvMakeAndModelAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAndModelAccepted == null) {
        break missingId;
      }

      id = R.id.tvPlateNo;
      TextViewRobotoMedium tvPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNo == null) {
        break missingId;
      }

      id = R.id.tvPlateNoAccepted;
      TextViewRobotoRegular tvPlateNoAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNoAccepted == null) {
        break missingId;
      }

      id = R.id.tvRideOtw;
      TextViewRobotoMedium tvRideOtw = ViewBindings.findChildViewById(rootView, id);
      if (tvRideOtw == null) {
        break missingId;
      }

      id = R.id.tvServiceNameAccepted;
      TextViewRobotoRegular tvServiceNameAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameAccepted == null) {
        break missingId;
      }

      id = R.id.tvSubComment;
      TextViewRobotoRegular tvSubComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSubComment == null) {
        break missingId;
      }

      id = R.id.tvVehicleColor;
      TextViewRobotoRegular tvVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleColor == null) {
        break missingId;
      }

      id = R.id.tvVehicleColorAccepted;
      TextViewRobotoRegular tvVehicleColorAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleColorAccepted == null) {
        break missingId;
      }

      id = R.id.txtGroupTitleEta;
      TextView txtGroupTitleEta = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTitleEta == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView itself to be a
      // RelativeLayout, so a root of another class throws ClassCastException here even though
      // every child was found.
      return new FragmentCurrentRideToolsBinding((RelativeLayout) rootView, btnCallDriver,
          btnCancelRequest, btnGot, btnLearnMoreShared, btnMessageDriver, btnShareRide,
          congratulationsTitle, driverDetails, driverMatchFound, etArrival, grouprideLayout,
          ivDragger, ivDriverProduct, ivDriverProfile, ivDriverProfileAccepted,
          messageUnreadIndicator, sharedrideLayout, subDescription, tvDestLocation, tvDriverName,
          tvDriverNameAccepted, tvEta, tvMakeAndModel, tvMakeAndModelAccepted, tvPlateNo,
          tvPlateNoAccepted, tvRideOtw, tvServiceNameAccepted, tvSubComment, tvVehicleColor,
          tvVehicleColorAccepted, txtGroupTitleEta);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // tvEta gives a message ending in :id/tvEta rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a partly bound instance. The message
    // uses the id left by the last break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
