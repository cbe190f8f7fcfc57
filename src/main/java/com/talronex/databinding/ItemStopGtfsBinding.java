/*
 * Holds typed references to the six children of the item_stop_gtfs card layout: a logo image, a
 * ConstraintLayout, and text views for distance, routes, stop id and stop name. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id in a fixed order
 * and, on the first miss, throws with that resource name; otherwise it casts the root to CardView
 * and stores everything through the private constructor.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ItemStopGtfsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from bind's argument cast to CardView, so a layout whose root is
   * another type fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final ConstraintLayout serviceParent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvRoutes;

  @NonNull
  public final TextView tvStopId;

  @NonNull
  public final TextView tvStopName;

  /**
   * Instances come only from bind, which guarantees that every argument is non-null before calling
   * this.
   */
  private ItemStopGtfsBinding(@NonNull CardView rootView, @NonNull ImageView productLogo,
      @NonNull ConstraintLayout serviceParent, @NonNull TextView tvDistance,
      @NonNull TextView tvRoutes, @NonNull TextView tvStopId, @NonNull TextView tvStopName) {
    this.rootView = rootView;
    this.productLogo = productLogo;
    this.serviceParent = serviceParent;
    this.tvDistance = tvDistance;
    this.tvRoutes = tvRoutes;
    this.tvStopId = tvStopId;
    this.tvStopName = tvStopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopGtfsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the card's root gets no parent LayoutParams
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopGtfsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the card root. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_stop_gtfs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopGtfsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the message. For example, with productLogo, serviceParent and tvDistance
    // present but tvRoutes absent, id is R.id.tvRoutes when the loop breaks, and tvStopId and
    // tvStopName are never searched.
    missingId: {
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRoutes;
      TextView tvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutes == null) {
        break missingId;
      }

      id = R.id.tvStopId;
      TextView tvStopId = ViewBindings.findChildViewById(rootView, id);
      if (tvStopId == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      TextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemStopGtfsBinding((CardView) rootView, productLogo, serviceParent, tvDistance,
          tvRoutes, tvStopId, tvStopName);
    }
    // id is the lookup that failed; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
