/*
 * Holds the views of R.layout.view_toolbar: an AppBarLayout root, which also serves as
 * appbarLayout, plus a Toolbar and a title TextView found beneath it. inflate() creates the tree
 * and passes it to bind(). bind() casts the root, then looks up each required child in turn, and
 * either returns a filled holder or throws naming the first child it could not find.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ViewToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
    // ClassCastException rather than with the missing-view message.
    AppBarLayout appbarLayout = (AppBarLayout) rootView;

    int id;
    // Each lookup stores its ID in id before searching, and breaking out of the labeled block
    // skips the return, so the throw below reports that last ID. For example, if toolbar is found
    // but tvTitle is absent, id is left at R.id.tvTitle.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewToolbarBinding((AppBarLayout) rootView, appbarLayout, toolbar, tvTitle);
    }
    // getResourceName returns the package-qualified name, so the message ends like
    // "com.talronex:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
