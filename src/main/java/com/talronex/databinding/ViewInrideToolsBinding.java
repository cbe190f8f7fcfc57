/*
 * Binds a view_inride_tools layout whose LinearLayout root is also exposed as layoutPayment, plus
 * one Button looked up by id as btnPaymentOptions. Both inflate overloads end in bind, which
 * throws if the button id is absent.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'view_inride_tools'.
 */
public final class ViewInrideToolsBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final Button btnPaymentOptions;

  /**
   * Not looked up by id: it is the root view itself, so it and getRoot are the same object.
   */
  @NotNull
  public final LinearLayout layoutPayment;

  private ViewInrideToolsBinding(@NotNull LinearLayout rootView,
      @NotNull Button btnPaymentOptions, @NotNull LinearLayout layoutPayment) {
    this.rootView = rootView;
    this.btnPaymentOptions = btnPaymentOptions;
    this.layoutPayment = layoutPayment;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewInrideToolsBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static ViewInrideToolsBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root and not parent; adding to
    // parent is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inride_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewInrideToolsBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPaymentOptions;
      Button btnPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentOptions == null) {
        break missingId;
      }

      // Reached only once the button was found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout layoutPayment = (LinearLayout) rootView;

      return new ViewInrideToolsBinding((LinearLayout) rootView, btnPaymentOptions, layoutPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
