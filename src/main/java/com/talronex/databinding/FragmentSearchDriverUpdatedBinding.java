/*
 * Binds the fragment_search_driver_updated layout, whose root is a RelativeLayout, to typed
 * references for four child views: three buttons and an image. inflate creates the tree and calls
 * bind. bind looks each id up below the root in order and throws on the first that is missing;
 * otherwise it builds the object through the private constructor.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentSearchDriverUpdatedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so callers of getRoot need no cast. bind performs the cast after all
   * four lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnConfirmRequest;

  @NonNull
  public final Button btnShareRide;

  @NonNull
  public final ImageView ivDragger;

  private FragmentSearchDriverUpdatedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelRequest, @NonNull Button btnConfirmRequest,
      @NonNull Button btnShareRide, @NonNull ImageView ivDragger) {
    this.rootView = rootView;
    this.btnCancelRequest = btnCancelRequest;
    this.btnConfirmRequest = btnConfirmRequest;
    this.btnShareRide = btnShareRide;
    this.ivDragger = ivDragger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDriverUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDriverUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_driver_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDriverUpdatedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // If, say, btnConfirmRequest is missing, id stays at R.id.btnConfirmRequest, btnShareRide and
    // ivDragger are never looked up, and the message names btnConfirmRequest.
    missingId: {
      id = R.id.btnCancelRequest;
      Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnConfirmRequest;
      Button btnConfirmRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRequest == null) {
        break missingId;
      }

      id = R.id.btnShareRide;
      Button btnShareRide = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRide == null) {
        break missingId;
      }

      id = R.id.ivDragger;
      ImageView ivDragger = ViewBindings.findChildViewById(rootView, id);
      if (ivDragger == null) {
        break missingId;
      }

      return new FragmentSearchDriverUpdatedBinding((RelativeLayout) rootView, btnCancelRequest,
          btnConfirmRequest, btnShareRide, ivDragger);
    }
    // Only reached through a break, so id is always one of the four ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
