/*
 * Wraps a view from the saved favourite location item layout, whose root is a RelativeLayout. It
 * exposes a delete image button, a place image, two text views and the root again under the name
 * parentSavedLoc. Both inflate overloads delegate to bind, which looks up three ids below the root
 * in order and takes the fourth view from the root itself. bind then builds the binding or throws
 * a NullPointerException naming the first id not found.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ItemFavouriteLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDeleteLocation;

  /**
   * This field refers to the same object as rootView, because bind fills it from the root. Changes
   * made through either reference affect that one view.
   */
  @NonNull
  public final RelativeLayout parentSavedLoc;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvPlaceName;

  private ItemFavouriteLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDeleteLocation, @NonNull RelativeLayout parentSavedLoc,
      @NonNull ImageView placeImage, @NonNull TextView tvFullAddress,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.btnDeleteLocation = btnDeleteLocation;
    this.parentSavedLoc = parentSavedLoc;
    this.placeImage = placeImage;
    this.tvFullAddress = tvFullAddress;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root, not the parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.item_favourite_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnDeleteLocation;
      ImageButton btnDeleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLocation == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, because findChildViewById searches only
      // among the root's descendants. No id is assigned, so the failure message can never name
      // this view.
      RelativeLayout parentSavedLoc = (RelativeLayout) rootView;

      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as parentSavedLoc. A root of any other
      // class throws ClassCastException.
      return new ItemFavouriteLocationBinding((RelativeLayout) rootView, btnDeleteLocation,
          parentSavedLoc, placeImage, tvFullAddress, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
