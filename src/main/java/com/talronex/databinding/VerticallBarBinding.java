/*
 * Binds a verticall_bar layout whose root is a TableLayout. bind looks up a LinearLayout, a
 * TextView and a plain View by id and holds them as final fields. Both inflate overloads end in
 * bind, so a layout missing any of the three ids fails the same way whichever entry point is used.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'verticall_bar'.
 */
public final class VerticallBarBinding implements ViewBinding {
  @NotNull
  private final TableLayout rootView;

  @NotNull
  public final LinearLayout linearBar;

  @NotNull
  public final TextView tvBar;

  /**
   * Typed only as View, so any widget with the id view_under satisfies the lookup.
   */
  @NotNull
  public final View viewUnder;

  private VerticallBarBinding(@NotNull TableLayout rootView, @NotNull LinearLayout linearBar,
      @NotNull TextView tvBar, @NotNull View viewUnder) {
    this.rootView = rootView;
    this.linearBar = linearBar;
    this.tvBar = tvBar;
    this.viewUnder = viewUnder;
  }

  @Override
  @NotNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static VerticallBarBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static VerticallBarBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the TableLayout itself; if attachment is asked for, it
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.verticall_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static VerticallBarBinding bind(@NotNull View rootView) {
    int id;
    // Lookups run in the order linear_bar, tv_bar, view_under, and the error names the first one
    // absent; for example, it ends in id/tv_bar when linear_bar exists but tv_bar does not.
    missingId: {
      id = R.id.linear_bar;
      LinearLayout linearBar = ViewBindings.findChildViewById(rootView, id);
      if (linearBar == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.view_under;
      View viewUnder = ViewBindings.findChildViewById(rootView, id);
      if (viewUnder == null) {
        break missingId;
      }

      return new VerticallBarBinding((TableLayout) rootView, linearBar, tvBar, viewUnder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
