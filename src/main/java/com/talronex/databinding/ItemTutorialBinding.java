/*
 * Binds the item_tutorial layout, a FrameLayout root holding one ImageView, so each carousel page
 * can reach its image without a lookup. inflate creates the tree and passes its root to bind,
 * which either returns the holder or throws, naming the missing image id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ItemTutorialBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to FrameLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView carouselImageView;

  private ItemTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView carouselImageView) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the page root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is only one required child, so the only way to break out is a missing
    // carousel_image_view, and id is then R.id.carousel_image_view.
    missingId: {
      id = R.id.carousel_image_view;
      ImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      return new ItemTutorialBinding((FrameLayout) rootView, carouselImageView);
    }
    // getResourceName gives the readable name of carousel_image_view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
