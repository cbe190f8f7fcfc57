/*
 * Maps the item_services_new card layout onto eleven typed fields: text views for the title, days,
 * hours and two descriptions, a learn-more text view, two logo images, a logo FrameLayout, a
 * ConstraintLayout and a nested CardView. inflate builds the view tree and hands its root to bind.
 * bind looks up each child id in a fixed order, casts the root to CardView, and either builds the
 * holder or throws, naming the first id it could not find. Every field is final and is assigned
 * once by the private constructor, so a binding keeps the references from the tree it was built
 * from.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ItemServicesNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CardView, so a root of any other type fails
   * with ClassCastException, but only after all eleven lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnLearnMore;

  /**
   * A separate child found by its own id. It is not the root, even though it shares the root's
   * CardView type.
   */
  @NonNull
  public final CardView groupRideIndicatorLay;

  @NonNull
  public final ImageView ivServiceLogo;

  /**
   * A container that is looked up apart from the ImageView ivServiceLogo; bind requires both to
   * exist.
   */
  @NonNull
  public final FrameLayout ivServiceLogoView;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final ConstraintLayout serviceParent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionOrg;

  @NonNull
  public final TextView tvServiceDays;

  @NonNull
  public final TextView tvServiceHours;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * Only bind calls this, and bind has already rejected every null, so the references are stored
   * without further checks.
   */
  private ItemServicesNewBinding(@NonNull CardView rootView, @NonNull TextView btnLearnMore,
      @NonNull CardView groupRideIndicatorLay, @NonNull ImageView ivServiceLogo,
      @NonNull FrameLayout ivServiceLogoView, @NonNull ImageView productLogo,
      @NonNull ConstraintLayout serviceParent, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionOrg, @NonNull TextView tvServiceDays,
      @NonNull TextView tvServiceHours, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.btnLearnMore = btnLearnMore;
    this.groupRideIndicatorLay = groupRideIndicatorLay;
    this.ivServiceLogo = ivServiceLogo;
    this.ivServiceLogoView = ivServiceLogoView;
    this.productLogo = productLogo;
    this.serviceParent = serviceParent;
    this.tvDescription = tvDescription;
    this.tvDescriptionOrg = tvDescriptionOrg;
    this.tvServiceDays = tvServiceDays;
    this.tvServiceHours = tvServiceHours;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the card root is inflated without parent LayoutParams until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card root, not the parent. Attaching happens
    // only in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_services_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicesNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if btnLearnMore
    // and groupRideIndicatorLay exist but ivServiceLogo does not, id ends as R.id.ivServiceLogo
    // and the remaining eight lookups never run.
    missingId: {
      id = R.id.btnLearnMore;
      TextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.groupRideIndicatorLay;
      CardView groupRideIndicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (groupRideIndicatorLay == null) {
        break missingId;
      }

      id = R.id.ivServiceLogo;
      ImageView ivServiceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogo == null) {
        break missingId;
      }

      id = R.id.ivServiceLogoView;
      FrameLayout ivServiceLogoView = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceLogoView == null) {
        break missingId;
      }

      id = R.id.productLogo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.serviceParent;
      ConstraintLayout serviceParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceParent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionOrg;
      TextView tvDescriptionOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionOrg == null) {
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

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the CardView cast of the root happens
      // here, after the lookups.
      return new ItemServicesNewBinding((CardView) rootView, btnLearnMore, groupRideIndicatorLay,
          ivServiceLogo, ivServiceLogoView, productLogo, serviceParent, tvDescription,
          tvDescriptionOrg, tvServiceDays, tvServiceHours, tvServiceTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows a readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
