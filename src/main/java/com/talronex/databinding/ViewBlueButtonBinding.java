/*
 * Wraps a view_blue_button layout that consists of a single Button, which serves as both the root
 * and btnBlue, so bind does no child lookups.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'view_blue_button'.
 */
public final class ViewBlueButtonBinding implements ViewBinding {
  @NotNull
  private final Button rootView;

  @NotNull
  public final Button btnBlue;

  /**
   * bind passes the same Button for rootView and btnBlue.
   */
  private ViewBlueButtonBinding(@NotNull Button rootView, @NotNull Button btnBlue) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
  }

  @Override
  @NotNull
  public Button getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewBlueButtonBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewBlueButtonBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_blue_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewBlueButtonBinding bind(@NotNull View rootView) {
    // The only check bind performs: a null view fails with the message rootView, and a view that
    // is not a Button fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button btnBlue = (Button) rootView;

    return new ViewBlueButtonBinding((Button) rootView, btnBlue);
  }
}
