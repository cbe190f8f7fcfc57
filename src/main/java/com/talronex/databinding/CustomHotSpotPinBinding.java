/*
 * Wraps the custom_hot_spot_pin layout, a LinearLayout root holding a CardView and two
 * TextViewRobotoLight views, in a binding with one final field per child. Inflation routes through
 * bind, which resolves the three ids in order and either builds the binding or throws, naming the
 * first missing id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class CustomHotSpotPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView locationNameBackground;

  @NonNull
  public final TextViewRobotoLight pinLabel;

  @NonNull
  public final TextViewRobotoLight pinStop;

  private CustomHotSpotPinBinding(@NonNull LinearLayout rootView,
      @NonNull CardView locationNameBackground, @NonNull TextViewRobotoLight pinLabel,
      @NonNull TextViewRobotoLight pinStop) {
    this.rootView = rootView;
    this.locationNameBackground = locationNameBackground;
    this.pinLabel = pinLabel;
    this.pinStop = pinStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHotSpotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHotSpotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a manual addView after inflation, so a true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_hot_spot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHotSpotPinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // With all three views present the block returns; any null breaks out with id left at the
    // failing lookup, e.g. R.id.pin_stop if only that view is absent.
    missingId: {
      id = R.id.locationNameBackground;
      CardView locationNameBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationNameBackground == null) {
        break missingId;
      }

      id = R.id.pin_label;
      TextViewRobotoLight pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.pin_stop;
      TextViewRobotoLight pinStop = ViewBindings.findChildViewById(rootView, id);
      if (pinStop == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires a LinearLayout root.
      return new CustomHotSpotPinBinding((LinearLayout) rootView, locationNameBackground, pinLabel,
          pinStop);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
