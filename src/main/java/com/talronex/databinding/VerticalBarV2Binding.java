/*
 * Binds a vertical_bar_v2 layout, a ConstraintLayout root holding an image view and a text view,
 * which bind looks up by id and stores in ivBar and tvBar. Callers either use one of the inflate
 * overloads or call bind on an existing view. If either child cannot be found, bind throws instead
 * of returning a binding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'vertical_bar_v2'.
 */
public final class VerticalBarV2Binding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatImageView ivBar;

  @NotNull
  public final TextView tvBar;

  private VerticalBarV2Binding(@NotNull ConstraintLayout rootView,
      @NotNull AppCompatImageView ivBar, @NotNull TextView tvBar) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.tvBar = tvBar;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static VerticalBarV2Binding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the parent is also passed to the
   * inflater so that the root's layout params are built for it.
   */
  @NotNull
  public static VerticalBarV2Binding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_bar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static VerticalBarV2Binding bind(@NotNull View rootView) {
    int id;
    // The first missing id breaks out of the block with id still set to it; iv_bar is checked
    // before tv_bar, so if both are missing, the message names iv_bar.
    missingId: {
      id = R.id.iv_bar;
      AppCompatImageView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new VerticalBarV2Binding((ConstraintLayout) rootView, ivBar, tvBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
