/*
 * Wraps a view from the item_message_other layout and exposes only its ConstraintLayout root. No
 * child view is looked up, so bind succeeds for any non-null ConstraintLayout, and both inflate
 * overloads reduce to inflating and casting.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talronex.R;

public final class ItemMessageOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMessageOtherBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind casts. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOtherBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently and leave getRoot returning null. This check rejects null
    // up front, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ConstraintLayout; any other class throws
    // ClassCastException.
    return new ItemMessageOtherBinding((ConstraintLayout) rootView);
  }
}
