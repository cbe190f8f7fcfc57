/*
 * Binds a view_location_confirm layout, a LinearLayout root with two ImageButtons and a TextView,
 * which bind looks up by id and stores as final fields. Either inflate overload builds the view
 * and passes it to bind. bind either returns a binding with all three children non-null or throws,
 * naming the first id it could not find.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'view_location_confirm'.
 */
public final class ViewLocationConfirmBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final ImageButton imgBtnCancelLocation;

  @NotNull
  public final ImageButton imgBtnConfirmLocation;

  @NotNull
  public final TextView tvCustomSelectLocation;

  /**
   * Private, so callers get instances through bind or inflate, which call it only after every
   * lookup has succeeded.
   */
  private ViewLocationConfirmBinding(@NotNull LinearLayout rootView,
      @NotNull ImageButton imgBtnCancelLocation, @NotNull ImageButton imgBtnConfirmLocation,
      @NotNull TextView tvCustomSelectLocation) {
    this.rootView = rootView;
    this.imgBtnCancelLocation = imgBtnCancelLocation;
    this.imgBtnConfirmLocation = imgBtnConfirmLocation;
    this.tvCustomSelectLocation = tvCustomSelectLocation;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewLocationConfirmBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater for layout params only; when attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NotNull
  public static ViewLocationConfirmBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_location_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewLocationConfirmBinding bind(@NotNull View rootView) {
    int id;
    // The lookups run in the order cancel button, confirm button, text view, so when several ids
    // are missing, the error names the earliest one.
    missingId: {
      id = R.id.imgBtnCancelLocation;
      ImageButton imgBtnCancelLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCancelLocation == null) {
        break missingId;
      }

      id = R.id.imgBtnConfirmLocation;
      ImageButton imgBtnConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnConfirmLocation == null) {
        break missingId;
      }

      id = R.id.tvCustomSelectLocation;
      TextView tvCustomSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomSelectLocation == null) {
        break missingId;
      }

      return new ViewLocationConfirmBinding((LinearLayout) rootView, imgBtnCancelLocation,
          imgBtnConfirmLocation, tvCustomSelectLocation);
    }
    // For example, if imgBtnConfirmLocation is absent, id still holds its resource id and the
    // message ends in id/imgBtnConfirmLocation, so tvCustomSelectLocation is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
