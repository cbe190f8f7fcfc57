/*
 * Binds the fragment_services layout, whose root is a ScrollView, to typed references for
 * twenty-five child views. These range from buttons and text views to two RecyclerViews, a
 * CardView, a ProgressBar and an AppCompatSpinner. inflate builds the tree unattached, adds it to
 * a parent only on request, and passes the root to bind. bind looks the ids up beneath the root in
 * declaration order and breaks out at the first one it cannot find, throwing with that id's name.
 * Otherwise it casts the root and hands every view to the private constructor.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

/**
 * The constructor is private and bind calls it only after every check, so an instance guarantees
 * all twenty-five views were found.
 */
public final class FragmentServicesBinding implements ViewBinding {
  /**
   * Typed as ScrollView for getRoot. bind's cast means a layout rooted in any other view type
   * fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Carries the same spelling as its id, R.id.BusyHoursDisplay, including the capital first
   * letter.
   */
  @NonNull
  public final FrameLayout BusyHoursDisplay;

  @NonNull
  public final Button btnGotIt;

  /**
   * Typed as TextView, so bind accepts any TextView under this id, including a Button, which
   * extends TextView.
   */
  @NonNull
  public final TextView btnLearnMore;

  @NonNull
  public final ConstraintLayout descriptionArea;

  @NonNull
  public final LinearLayout designatedAreaContainer;

  @NonNull
  public final LinearLayout deviationAreaContainer;

  @NonNull
  public final CardView groupRideIndicatorLay;

  @NonNull
  public final ImageView ivDragger;

  @NonNull
  public final ImageView ivDraggerMain;

  @NonNull
  public final ImageView ivServiceLogo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout pickDropContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the snake-case id rv_bar_chart, unlike most of its neighbours, so searches for the
   * id must use that spelling.
   */
  @NonNull
  public final RecyclerView rvBarChart;

  @NonNull
  public final RecyclerView rvHomeServices;

  @NonNull
  public final LinearLayout serviceAreaContainer;

  @NonNull
  public final ConstraintLayout sharedRideLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvServiceDays;

  @NonNull
  public final TextView tvServiceHours;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView txtNoServiceInArea;

  /**
   * Bound from an id literally named view. Like viewSeparator it is a plain View, so a view of any
   * type under that id satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, and called only by bind, with arguments in the same order as the fields are declared.
   */
  private FragmentServicesBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout BusyHoursDisplay, @NonNull Button btnGotIt,
      @NonNull TextView btnLearnMore, @NonNull ConstraintLayout descriptionArea,
      @NonNull LinearLayout designatedAreaContainer, @NonNull LinearLayout deviationAreaContainer,
      @NonNull CardView groupRideIndicatorLay, @NonNull ImageView ivDragger,
      @NonNull ImageView ivDraggerMain, @NonNull ImageView ivServiceLogo,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout pickDropContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBarChart,
      @NonNull RecyclerView rvHomeServices, @NonNull LinearLayout serviceAreaContainer,
      @NonNull ConstraintLayout sharedRideLayout, @NonNull AppCompatSpinner spinner,
      @NonNull TextView tvDescription, @NonNull TextView tvServiceDays,
      @NonNull TextView tvServiceHours, @NonNull TextView tvServiceName,
      @NonNull TextView txtNoServiceInArea, @NonNull View view, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.BusyHoursDisplay = BusyHoursDisplay;
    this.btnGotIt = btnGotIt;
    this.btnLearnMore = btnLearnMore;
    this.descriptionArea = descriptionArea;
    this.designatedAreaContainer = designatedAreaContainer;
    this.deviationAreaContainer = deviationAreaContainer;
    this.groupRideIndicatorLay = groupRideIndicatorLay;
    this.ivDragger = ivDragger;
    this.ivDraggerMain = ivDraggerMain;
    this.ivServiceLogo = ivServiceLogo;
    this.linearLayout = linearLayout;
    this.pickDropContainer = pickDropContainer;
    this.progressBar = progressBar;
    this.rvBarChart = rvBarChart;
    this.rvHomeServices = rvHomeServices;
    this.serviceAreaContainer = serviceAreaContainer;
    this.sharedRideLayout = sharedRideLayout;
    this.spinner = spinner;
    this.tvDescription = tvDescription;
    this.tvServiceDays = tvServiceDays;
    this.tvServiceHours = tvServiceHours;
    this.tvServiceName = tvServiceName;
    this.txtNoServiceInArea = txtNoServiceInArea;
    this.view = view;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, with no parent to derive the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which therefore returns this layout's
    // root, and attaching happens on the next lines. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a missing id throws only once the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failing view. The block
    // ends in a return, so control leaves it only through a break.
    missingId: {
      id = R.id.BusyHoursDisplay;
      // The assignment's type fixes findChildViewById's generic result. A view with this id that
      // is not a FrameLayout therefore causes ClassCastException here instead of the missing-view
      // report.
      FrameLayout BusyHoursDisplay = ViewBindings.findChildViewById(rootView, id);
      if (BusyHoursDisplay == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      TextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.descriptionArea;
      ConstraintLayout descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.designatedAreaContainer;
      LinearLayout designatedAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (designatedAreaContainer == null) {
        break missingId;
      }

      id = R.id.deviationAreaContainer;
      LinearLayout deviationAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviationAreaContainer == null) {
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

      id = R.id.ivDraggerMain;
      ImageView ivDraggerMain = ViewBindings.findChildViewById(rootView, id);
      if (ivDraggerMain == null) {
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

      id = R.id.pickDropContainer;
      LinearLayout pickDropContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickDropContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_bar_chart;
      RecyclerView rvBarChart = ViewBindings.findChildViewById(rootView, id);
      if (rvBarChart == null) {
        break missingId;
      }

      id = R.id.rvHomeServices;
      RecyclerView rvHomeServices = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeServices == null) {
        break missingId;
      }

      id = R.id.serviceAreaContainer;
      LinearLayout serviceAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceAreaContainer == null) {
        break missingId;
      }

      id = R.id.sharedRideLayout;
      ConstraintLayout sharedRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedRideLayout == null) {
        break missingId;
      }

      // Needs an AppCompatSpinner specifically; a view of any other type under this id fails the
      // implicit cast rather than counting as missing.
      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvServiceDays;
      TextView tvServiceDays = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDays == null) {
        break missingId;
      }

      id = R.id.tvServiceHours;
      TextView tvServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHours == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.txtNoServiceInArea;
      TextView txtNoServiceInArea = ViewBindings.findChildViewById(rootView, id);
      if (txtNoServiceInArea == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Last lookup: reaching it means the twenty-four before it all succeeded, and only its
      // success lets the constructor run.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a wrongly typed root is reported only when
      // no child view is missing.
      return new FragmentServicesBinding((ScrollView) rootView, BusyHoursDisplay, btnGotIt,
          btnLearnMore, descriptionArea, designatedAreaContainer, deviationAreaContainer,
          groupRideIndicatorLay, ivDragger, ivDraggerMain, ivServiceLogo, linearLayout,
          pickDropContainer, progressBar, rvBarChart, rvHomeServices, serviceAreaContainer,
          sharedRideLayout, spinner, tvDescription, tvServiceDays, tvServiceHours, tvServiceName,
          txtNoServiceInArea, view, viewSeparator);
    }
    // Reached only by a break. getResourceName renders id as package:id/entry, for example with
    // the entry rv_bar_chart if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
