/*
 * Binds the custom_map_pin layout, a LinearLayout root, to five children: two CardViews, an
 * ImageView, a TextViewRobotoLight and a nested LinearLayout. The static inflate overloads create
 * the view tree and hand it to bind. bind resolves each id in field order and calls the private
 * constructor only once all five are non-null. The binding then exposes only these references and
 * the root, adding no behavior of its own.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class CustomMapPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView locationNameBackground;

  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final TextViewRobotoLight pinLabel;

  @NonNull
  public final LinearLayout seeDirection;

  @NonNull
  public final CardView seeDirectionBackground;

  private CustomMapPinBinding(@NonNull LinearLayout rootView,
      @NonNull CardView locationNameBackground, @NonNull ImageView pinImage,
      @NonNull TextViewRobotoLight pinLabel, @NonNull LinearLayout seeDirection,
      @NonNull CardView seeDirectionBackground) {
    this.rootView = rootView;
    this.locationNameBackground = locationNameBackground;
    this.pinImage = pinImage;
    this.pinLabel = pinLabel;
    this.seeDirection = seeDirection;
    this.seeDirectionBackground = seeDirectionBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMapPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMapPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means attachment happens only after
    // inflation completes; a parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.custom_map_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMapPinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // A layout missing both pin_image and seeDirection fails on pin_image, since it is looked up
    // first.
    missingId: {
      id = R.id.locationNameBackground;
      CardView locationNameBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationNameBackground == null) {
        break missingId;
      }

      id = R.id.pin_image;
      ImageView pinImage = ViewBindings.findChildViewById(rootView, id);
      if (pinImage == null) {
        break missingId;
      }

      id = R.id.pin_label;
      TextViewRobotoLight pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.seeDirection;
      LinearLayout seeDirection = ViewBindings.findChildViewById(rootView, id);
      if (seeDirection == null) {
        break missingId;
      }

      id = R.id.seeDirectionBackground;
      CardView seeDirectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (seeDirectionBackground == null) {
        break missingId;
      }

      return new CustomMapPinBinding((LinearLayout) rootView, locationNameBackground, pinImage,
          pinLabel, seeDirection, seeDirectionBackground);
    }
    // The message carries the resource name of whichever id was current at the break, so a
    // mismatched layout can be traced from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
