/*
 * Binds the item_multiple_schedule_available layout to typed fields: inflate builds the view tree
 * and hands it to bind, which looks up the five included layouts by id and wraps each in its own
 * binding class. The root LinearLayout serves both as getRoot and as mItemParent. All fields are
 * final and set once in the private constructor, so a binding only comes from inflate or bind. A
 * missing view ends in a NullPointerException that names its resource id, and no partial binding
 * is returned.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

/**
 * Binds item_multiple_schedule_available: a LinearLayout root (mItemParent) holding the rider
 * panel, ride info, mobility info and the two buttons as included layouts.
 */
public final class ItemMultipleScheduleAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InrideMobilityInfoBinding inRideMobilityInfo;

  @NonNull
  public final InridePanelMultipleScheduleBinding inRidePanelMultipleSchedule;

  @NonNull
  public final InrideRideInfoBinding inRideRideInfo;

  @NonNull
  public final LinearLayout mItemParent;

  @NonNull
  public final ViewBlueButtonBinding viewBlueButton;

  @NonNull
  public final ViewStrokedButtonBinding viewStrokedButton;

  private ItemMultipleScheduleAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull InrideMobilityInfoBinding inRideMobilityInfo,
      @NonNull InridePanelMultipleScheduleBinding inRidePanelMultipleSchedule,
      @NonNull InrideRideInfoBinding inRideRideInfo, @NonNull LinearLayout mItemParent,
      @NonNull ViewBlueButtonBinding viewBlueButton,
      @NonNull ViewStrokedButtonBinding viewStrokedButton) {
    this.rootView = rootView;
    this.inRideMobilityInfo = inRideMobilityInfo;
    this.inRidePanelMultipleSchedule = inRidePanelMultipleSchedule;
    this.inRideRideInfo = inRideRideInfo;
    this.mItemParent = mItemParent;
    this.viewBlueButton = viewBlueButton;
    this.viewStrokedButton = viewStrokedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleScheduleAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleScheduleAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // without adding the view; the add is done separately below, so a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_multiple_schedule_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include is found by its id and bound by its own binding class, which throws if one of
   * its views is missing.
   */
  @NonNull
  public static ItemMultipleScheduleAvailableBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the view that was not found. Checks run in the order written, so with two views
    // missing, the first one checked is the one reported.
    missingId: {
      id = R.id.inRideMobilityInfo;
      View inRideMobilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (inRideMobilityInfo == null) {
        break missingId;
      }
      InrideMobilityInfoBinding binding_inRideMobilityInfo = InrideMobilityInfoBinding.bind(inRideMobilityInfo);

      id = R.id.inRidePanelMultipleSchedule;
      View inRidePanelMultipleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (inRidePanelMultipleSchedule == null) {
        break missingId;
      }
      InridePanelMultipleScheduleBinding binding_inRidePanelMultipleSchedule = InridePanelMultipleScheduleBinding.bind(inRidePanelMultipleSchedule);

      id = R.id.inRideRideInfo;
      View inRideRideInfo = ViewBindings.findChildViewById(rootView, id);
      if (inRideRideInfo == null) {
        break missingId;
      }
      InrideRideInfoBinding binding_inRideRideInfo = InrideRideInfoBinding.bind(inRideRideInfo);

      // The root itself is the item parent, so no lookup is needed; the cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout mItemParent = (LinearLayout) rootView;

      id = R.id.viewBlueButton;
      View viewBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueButton == null) {
        break missingId;
      }
      ViewBlueButtonBinding binding_viewBlueButton = ViewBlueButtonBinding.bind(viewBlueButton);

      id = R.id.viewStrokedButton;
      View viewStrokedButton = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokedButton == null) {
        break missingId;
      }
      ViewStrokedButtonBinding binding_viewStrokedButton = ViewStrokedButtonBinding.bind(viewStrokedButton);

      return new ItemMultipleScheduleAvailableBinding((LinearLayout) rootView,
          binding_inRideMobilityInfo, binding_inRidePanelMultipleSchedule, binding_inRideRideInfo,
          mItemParent, binding_viewBlueButton, binding_viewStrokedButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
