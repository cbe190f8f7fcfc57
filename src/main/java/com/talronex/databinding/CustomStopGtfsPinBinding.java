/*
 * Maps the custom_stop_gtfs_pin layout onto a binding that holds its LinearLayout root, one
 * CardView and two TextViewRobotoLight fields. Callers either inflate, which builds the tree and
 * delegates to bind, or call bind on an existing tree. bind checks the three ids in order and
 * throws if any is absent, so a returned binding always has every field set.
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

public final class CustomStopGtfsPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView locationNameBackground;

  @NonNull
  public final TextViewRobotoLight pinLabel;

  @NonNull
  public final TextViewRobotoLight pinStop;

  private CustomStopGtfsPinBinding(@NonNull LinearLayout rootView,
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
  public static CustomStopGtfsPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent, no-attach case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStopGtfsPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_stop_gtfs_pin, parent, false);
    // Only reached with attachToParent true; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStopGtfsPinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named after the labeled break.
    int id;
    // Order matters only for error reporting: locationNameBackground, then pin_label, then
    // pin_stop, and the first null one is named.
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

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new CustomStopGtfsPinBinding((LinearLayout) rootView, locationNameBackground, pinLabel,
          pinStop);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
