/*
 * Wraps a view_empty_multiple_list_available layout whose only bound view is its LinearLayout
 * root, exposed both by getRoot and as layoutEmptyRequest; both inflate overloads end in bind.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'view_empty_multiple_list_available'.
 */
public final class ViewEmptyMultipleListAvailableBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NotNull
  public final LinearLayout layoutEmptyRequest;

  private ViewEmptyMultipleListAvailableBinding(@NotNull LinearLayout rootView,
      @NotNull LinearLayout layoutEmptyRequest) {
    this.rootView = rootView;
    this.layoutEmptyRequest = layoutEmptyRequest;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewEmptyMultipleListAvailableBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewEmptyMultipleListAvailableBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own LinearLayout, which is what bind
    // casts; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_multiple_list_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewEmptyMultipleListAvailableBinding bind(@NotNull View rootView) {
    // Checked explicitly because bind does no id lookup that would touch rootView; a root that is
    // not a LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layoutEmptyRequest = (LinearLayout) rootView;

    return new ViewEmptyMultipleListAvailableBinding((LinearLayout) rootView, layoutEmptyRequest);
  }
}
