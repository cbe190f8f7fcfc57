/*
 * Connects the ride-service layout, a ConstraintLayout root with eight child views, to public
 * typed fields. The inflate overloads create the views and hand the root to bind, which looks each
 * child up by id. The binding is built only when all eight are present; on the first absent one,
 * bind throws with that view's resource name. getRoot returns the root as a ConstraintLayout for
 * adding the whole tree to a container.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class FragmentChooseRideServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView imageView;

  /**
   * Two ConstraintLayouts are held besides the root, mainContainer and titleContainer, both found
   * below the root by bind.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvRideService;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextViewRobotoMedium titleRideService;

  @NonNull
  public final TextViewRobotoMedium tvServiceName;

  @NonNull
  public final TextViewRobotoLight tvServiceRideDesc;

  private FragmentChooseRideServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView imageView,
      @NonNull ConstraintLayout mainContainer, @NonNull RecyclerView rvRideService,
      @NonNull ConstraintLayout titleContainer, @NonNull TextViewRobotoMedium titleRideService,
      @NonNull TextViewRobotoMedium tvServiceName, @NonNull TextViewRobotoLight tvServiceRideDesc) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imageView = imageView;
    this.mainContainer = mainContainer;
    this.rvRideService = rvRideService;
    this.titleContainer = titleContainer;
    this.titleRideService = titleRideService;
    this.tvServiceName = tvServiceName;
    this.tvServiceRideDesc = tvServiceRideDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseRideServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root produce no layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRideServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root params for that parent while still returning
    // the root. A true flag then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_choose_ride_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRideServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout ids here are snake_case while the fields are camelCase, so main_container fills
      // mainContainer. Renaming an id in the layout means changing the matching R.id reference
      // here too.
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rvRideService;
      RecyclerView rvRideService = ViewBindings.findChildViewById(rootView, id);
      if (rvRideService == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_ride_service;
      TextViewRobotoMedium titleRideService = ViewBindings.findChildViewById(rootView, id);
      if (titleRideService == null) {
        break missingId;
      }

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

      // The cast requires a ConstraintLayout root. Arguments are positional: mainContainer and
      // titleContainer share a type, as do titleRideService and tvServiceName, so swapping either
      // pair would compile but mix up the fields.
      return new FragmentChooseRideServiceBinding((ConstraintLayout) rootView, arrow, imageView,
          mainContainer, rvRideService, titleContainer, titleRideService, tvServiceName,
          tvServiceRideDesc);
    }
    // For a missing description text this would name an id ending in :id/tv_service_ride_desc, the
    // layout's snake_case id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
