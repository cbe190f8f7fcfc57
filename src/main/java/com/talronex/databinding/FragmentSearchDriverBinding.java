/*
 * Binds the fragment_search_driver layout, whose root is a ConstraintLayout, to typed references
 * for sixteen child views. inflate builds the tree without attaching it, optionally adds it to a
 * parent, then calls bind. bind resolves the ids one after another beneath the root. It either
 * throws for the first missing id or passes every view to the private constructor. Views are only
 * looked up, never created, so the object holds nothing but final references into the inflated
 * tree.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

/**
 * Every public field is final and set once in the constructor, and bind calls the constructor only
 * after checking each lookup against null, so all sixteen can be used without null checks.
 */
public final class FragmentSearchDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use ConstraintLayout methods
   * without casting. The cast itself happens once, in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnOtherOptions;

  @NonNull
  public final Button btnShareRideInfo;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final ImageView ivDragger;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final LinearLayout layoutDriverQue;

  @NonNull
  public final LinearLayout layoutVehicleCount;

  @NonNull
  public final View lineSearch;

  @NonNull
  public final FrameLayout notifContainer;

  @NonNull
  public final TextView rideNotification;

  @NonNull
  public final RecyclerView rvProductList;

  /**
   * Found among the root's descendants by bind, so it is a different ConstraintLayout from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout submittedTripConfirmation;

  /**
   * Bound from the id transitional_sub_messages, so a search for the id under the field's spelling
   * will miss it.
   */
  @NonNull
  public final TextViewRobotoRegular transitionalSubMessages;

  @NonNull
  public final TextViewRobotoRegular txtAverageEta;

  @NonNull
  public final TextViewRobotoMedium txtQueCount;

  private FragmentSearchDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelRequest, @NonNull Button btnOtherOptions,
      @NonNull Button btnShareRideInfo, @NonNull TextView confirmationTitle,
      @NonNull ImageView ivDragger, @NonNull LinearLayout layoutCancel,
      @NonNull LinearLayout layoutDriverQue, @NonNull LinearLayout layoutVehicleCount,
      @NonNull View lineSearch, @NonNull FrameLayout notifContainer,
      @NonNull TextView rideNotification, @NonNull RecyclerView rvProductList,
      @NonNull ConstraintLayout submittedTripConfirmation,
      @NonNull TextViewRobotoRegular transitionalSubMessages,
      @NonNull TextViewRobotoRegular txtAverageEta, @NonNull TextViewRobotoMedium txtQueCount) {
    this.rootView = rootView;
    this.btnCancelRequest = btnCancelRequest;
    this.btnOtherOptions = btnOtherOptions;
    this.btnShareRideInfo = btnShareRideInfo;
    this.confirmationTitle = confirmationTitle;
    this.ivDragger = ivDragger;
    this.layoutCancel = layoutCancel;
    this.layoutDriverQue = layoutDriverQue;
    this.layoutVehicleCount = layoutVehicleCount;
    this.lineSearch = lineSearch;
    this.notifContainer = notifContainer;
    this.rideNotification = rideNotification;
    this.rvProductList = rvProductList;
    this.submittedTripConfirmation = submittedTripConfirmation;
    this.transitionalSubMessages = transitionalSubMessages;
    this.txtAverageEta = txtAverageEta;
    this.txtQueCount = txtQueCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent, and
    // attaching is then done by hand. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so on a missing id the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDriverBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in field declaration order, and id always holds the id under test, so when
    // control breaks out id names the first absent view. With btnCancelRequest present and
    // btnOtherOptions missing, the message names btnOtherOptions and nothing after it is looked
    // up.
    missingId: {
      id = R.id.btnCancelRequest;
      // findChildViewById is generic in its return type. If the view with this id is not a Button,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnOtherOptions;
      Button btnOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherOptions == null) {
        break missingId;
      }

      id = R.id.btnShareRideInfo;
      Button btnShareRideInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRideInfo == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.ivDragger;
      ImageView ivDragger = ViewBindings.findChildViewById(rootView, id);
      if (ivDragger == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layoutDriverQue;
      LinearLayout layoutDriverQue = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverQue == null) {
        break missingId;
      }

      id = R.id.layoutVehicleCount;
      LinearLayout layoutVehicleCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleCount == null) {
        break missingId;
      }

      id = R.id.lineSearch;
      View lineSearch = ViewBindings.findChildViewById(rootView, id);
      if (lineSearch == null) {
        break missingId;
      }

      id = R.id.notifContainer;
      FrameLayout notifContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifContainer == null) {
        break missingId;
      }

      id = R.id.rideNotification;
      TextView rideNotification = ViewBindings.findChildViewById(rootView, id);
      if (rideNotification == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.submittedTripConfirmation;
      ConstraintLayout submittedTripConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (submittedTripConfirmation == null) {
        break missingId;
      }

      id = R.id.transitional_sub_messages;
      TextViewRobotoRegular transitionalSubMessages = ViewBindings.findChildViewById(rootView, id);
      if (transitionalSubMessages == null) {
        break missingId;
      }

      id = R.id.txtAverageEta;
      TextViewRobotoRegular txtAverageEta = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageEta == null) {
        break missingId;
      }

      // Last check, so a failure here means the other fifteen views were all found.
      id = R.id.txtQueCount;
      TextViewRobotoMedium txtQueCount = ViewBindings.findChildViewById(rootView, id);
      if (txtQueCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast to ConstraintLayout is
      // the last thing that can fail, with ClassCastException if the root has another type.
      return new FragmentSearchDriverBinding((ConstraintLayout) rootView, btnCancelRequest,
          btnOtherOptions, btnShareRideInfo, confirmationTitle, ivDragger, layoutCancel,
          layoutDriverQue, layoutVehicleCount, lineSearch, notifContainer, rideNotification,
          rvProductList, submittedTripConfirmation, transitionalSubMessages, txtAverageEta,
          txtQueCount);
    }
    // Runs only after a break, so id is one of the sixteen R.id values, which getResourceName
    // turns into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
