/*
 * Binds the item_ramp_width layout, a RelativeLayout holding one radio button, to a typed field.
 * inflate builds the view, and bind finds the radio button by id or throws a NullPointerException
 * naming R.id.rbWidth.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ItemRampWidthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbWidth;

  private ItemRampWidthBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbWidth) {
    this.rootView = rootView;
    this.rbWidth = rbWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRampWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRampWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the addView call below attaches
    // the view when requested.
    View root = inflater.inflate(R.layout.item_ramp_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRampWidthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // With a single required child, the only id this block can report is R.id.rbWidth.
    missingId: {
      id = R.id.rbWidth;
      RadioButton rbWidth = ViewBindings.findChildViewById(rootView, id);
      if (rbWidth == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemRampWidthBinding((RelativeLayout) rootView, rbWidth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
