/*
 * Wraps one inflated service_item layout, whose top view is a CardView, and exposes its child
 * views as typed final fields so callers need no findViewById calls. Either inflate overload
 * builds the layout and hands the root to bind, and bind can also be called directly on a view
 * already inflated from this layout. bind looks up each child by id in a fixed order. It either
 * returns a binding that holds all of them or throws, naming the first id it could not find. Once
 * built, the instance never changes: every field is final, and getRoot returns the same CardView
 * that bind received.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'service_item'.
 */
public final class ServiceItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is the same object that serviceParent holds.
   */
  @NotNull
  private final CardView rootView;

  @NotNull
  public final FrameLayout bgServiceText;

  @NotNull
  public final Button btnGotit;

  @NotNull
  public final TextView btnLearnMore;

  @NotNull
  public final Button btnNext;

  @NotNull
  public final ConstraintLayout descriptionArea;

  @NotNull
  public final CardView groupRideIndicatorLay;

  @NotNull
  public final ImageView ivDragger;

  @NotNull
  public final ImageView ivServiceLogo;

  @NotNull
  public final LinearLayout linearLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself cast to CardView, so it and
   * getRoot are one object.
   */
  @NotNull
  public final CardView serviceParent;

  @NotNull
  public final ConstraintLayout sharedrideLayout;

  @NotNull
  public final TextView tvDescription;

  @NotNull
  public final TextView tvDescriptionLabel;

  @NotNull
  public final TextView tvServiceAddress;

  @NotNull
  public final TextView tvServiceArea;

  @NotNull
  public final TextView tvServiceAreaLabel;

  @NotNull
  public final TextView tvServiceHours;

  @NotNull
  public final TextView tvServiceHoursLabel;

  @NotNull
  public final TextView tvServiceName;

  /**
   * Bound from the view whose resource id is txt_service; the field name differs from the id, so
   * search the layout for txt_service when tracing it.
   */
  @NotNull
  public final TextView txtService;

  @NotNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * looked-up views is null; the constructor only stores its arguments.
   */
  private ServiceItemBinding(@NotNull CardView rootView, @NotNull FrameLayout bgServiceText,
      @NotNull Button btnGotit, @NotNull TextView btnLearnMore, @NotNull Button btnNext,
      @NotNull ConstraintLayout descriptionArea, @NotNull CardView groupRideIndicatorLay,
      @NotNull ImageView ivDragger, @NotNull ImageView ivServiceLogo,
      @NotNull LinearLayout linearLayout, @NotNull CardView serviceParent,
      @NotNull ConstraintLayout sharedrideLayout, @NotNull TextView tvDescription,
      @NotNull TextView tvDescriptionLabel, @NotNull TextView tvServiceAddress,
      @NotNull TextView tvServiceArea, @NotNull TextView tvServiceAreaLabel,
      @NotNull TextView tvServiceHours, @NotNull TextView tvServiceHoursLabel,
      @NotNull TextView tvServiceName, @NotNull TextView txtService, @NotNull View viewSeparator) {
    this.rootView = rootView;
    this.bgServiceText = bgServiceText;
    this.btnGotit = btnGotit;
    this.btnLearnMore = btnLearnMore;
    this.btnNext = btnNext;
    this.descriptionArea = descriptionArea;
    this.groupRideIndicatorLay = groupRideIndicatorLay;
    this.ivDragger = ivDragger;
    this.ivServiceLogo = ivServiceLogo;
    this.linearLayout = linearLayout;
    this.serviceParent = serviceParent;
    this.sharedrideLayout = sharedrideLayout;
    this.tvDescription = tvDescription;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvServiceAddress = tvServiceAddress;
    this.tvServiceArea = tvServiceArea;
    this.tvServiceAreaLabel = tvServiceAreaLabel;
    this.tvServiceHours = tvServiceHours;
    this.tvServiceHoursLabel = tvServiceHoursLabel;
    this.tvServiceName = tvServiceName;
    this.txtService = txtService;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NotNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the view is not attached; the caller must add getRoot to a hierarchy.
   */
  @NotNull
  public static ServiceItemBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NotNull
  public static ServiceItemBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated CardView itself
    // rather than parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ServiceItemBinding bind(@NotNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each break out of this labelled block skips the return and lands on the error path below;
    // the block can only be left normally through its return.
    missingId: {
      // findChildViewById returns null when no view with this id is found under rootView; a view
      // of a different class than the declared type fails here with ClassCastException.
      id = R.id.bgServiceText;
      FrameLayout bgServiceText = ViewBindings.findChildViewById(rootView, id);
      if (bgServiceText == null) {
        break missingId;
      }

      id = R.id.btnGotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      TextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.descriptionArea;
      ConstraintLayout descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.groupRideIndicatorLay;
      CardView groupRideIndicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (groupRideIndicatorLay == null) {
        break missingId;
      }

      id = R.id.ivDragger;
      ImageView ivDragger = ViewBindings.findChildViewById(rootView, id);
      if (ivDragger == null) {
        break missingId;
      }

      id = R.id.ivServiceLogo;
      ImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // This cast, like the one in the return, throws ClassCastException if the layout's top view
      // is not a CardView, and it runs before the remaining lookups.
      CardView serviceParent = (CardView) rootView;

      id = R.id.sharedrideLayout;
      ConstraintLayout sharedrideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedrideLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionLabel;
      TextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView tvServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAddress == null) {
        break missingId;
      }

      id = R.id.tvServiceArea;
      TextView tvServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.tvServiceAreaLabel;
      TextView tvServiceAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceHours;
      TextView tvServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHours == null) {
        break missingId;
      }

      id = R.id.tvServiceHoursLabel;
      TextView tvServiceHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every field of the new binding is
      // non-null.
      return new ServiceItemBinding((CardView) rootView, bgServiceText, btnGotit, btnLearnMore,
          btnNext, descriptionArea, groupRideIndicatorLay, ivDragger, ivServiceLogo, linearLayout,
          serviceParent, sharedrideLayout, tvDescription, tvDescriptionLabel, tvServiceAddress,
          tvServiceArea, tvServiceAreaLabel, tvServiceHours, tvServiceHoursLabel, tvServiceName,
          txtService, viewSeparator);
    }
    // For example, if tvServiceHours is absent, id still holds R.id.tvServiceHours and the full
    // resource name ends in id/tvServiceHours, while later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of yielding a partial binding, so callers
    // never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
