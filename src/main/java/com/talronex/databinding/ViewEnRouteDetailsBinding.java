/*
 * Binds a view_en_route_details layout, a LinearLayout root with three TextViews found by id:
 * tvDriverAction, tvEta and tvLocation. bind resolves them in that order. It either returns a
 * binding with all three set or throws, naming the first missing id. The inflate overloads create
 * the view and delegate to bind.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'view_en_route_details'.
 */
public final class ViewEnRouteDetailsBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView tvDriverAction;

  @NotNull
  public final TextView tvEta;

  @NotNull
  public final TextView tvLocation;

  private ViewEnRouteDetailsBinding(@NotNull LinearLayout rootView,
      @NotNull TextView tvDriverAction, @NotNull TextView tvEta, @NotNull TextView tvLocation) {
    this.rootView = rootView;
    this.tvDriverAction = tvDriverAction;
    this.tvEta = tvEta;
    this.tvLocation = tvLocation;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ViewEnRouteDetailsBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root; when attachToParent is true it must be non-null,
   * since the view is added with addView after inflation.
   */
  @NotNull
  public static ViewEnRouteDetailsBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_en_route_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static ViewEnRouteDetailsBinding bind(@NotNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id holding the lookup that failed.
    missingId: {
      id = R.id.tvDriverAction;
      TextView tvDriverAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAction == null) {
        break missingId;
      }

      id = R.id.tvEta;
      TextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ViewEnRouteDetailsBinding((LinearLayout) rootView, tvDriverAction, tvEta,
          tvLocation);
    }
    // For example, if tvEta is absent, id is R.id.tvEta and the message ends in id/tvEta;
    // tvLocation is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
