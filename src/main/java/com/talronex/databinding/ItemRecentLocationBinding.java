/*
 * Binds the item_recent_location layout, a FrameLayout with check and pin images, a container and
 * two text views, to typed fields. inflate builds the tree and passes its root to bind, which can
 * also be called on a root inflated elsewhere. bind finds the five children by id in field order.
 * It returns a binding when all of them exist and otherwise throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoRegular;

public final class ItemRecentLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgPinLoc;

  @NonNull
  public final LinearLayout parentSavedLoc;

  @NonNull
  public final TextViewRobotoRegular tvRecentLocation;

  @NonNull
  public final TextViewRobotoRegular tvSubLocation;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ItemRecentLocationBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgPinLoc, @NonNull LinearLayout parentSavedLoc,
      @NonNull TextViewRobotoRegular tvRecentLocation,
      @NonNull TextViewRobotoRegular tvSubLocation) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgPinLoc = imgPinLoc;
    this.parentSavedLoc = parentSavedLoc;
    this.tvRecentLocation = tvRecentLocation;
    this.tvSubLocation = tvSubLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is left to addView below, so it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups stop at the first null. With imgPinLoc missing, id is R.id.imgPinLoc when the block
    // is left, so parentSavedLoc and the two text views are not looked up and the message names
    // imgPinLoc.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgPinLoc;
      ImageView imgPinLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgPinLoc == null) {
        break missingId;
      }

      id = R.id.parentSavedLoc;
      LinearLayout parentSavedLoc = ViewBindings.findChildViewById(rootView, id);
      if (parentSavedLoc == null) {
        break missingId;
      }

      id = R.id.tvRecentLocation;
      TextViewRobotoRegular tvRecentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLocation == null) {
        break missingId;
      }

      id = R.id.tvSubLocation;
      TextViewRobotoRegular tvSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLocation == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is of another type.
      return new ItemRecentLocationBinding((FrameLayout) rootView, imgCheck, imgPinLoc,
          parentSavedLoc, tvRecentLocation, tvSubLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
