package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talronex.R;

/**
 * Binding for a layout whose root is itself the toolbar, so no child lookups are needed.
 */
public final class IncludeGreenToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar toolbarGreen;

  private IncludeGreenToolbarBinding(Toolbar rootView, Toolbar toolbarGreen) {
    this.rootView = rootView;
    this.toolbarGreen = toolbarGreen;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   */
  public static IncludeGreenToolbarBinding inflate(LayoutInflater inflater) {
    // Returns a detached toolbar whose XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   * @param parent The parent view for the new view hierarchy
   * @param attachToParent Whether to attach the new view hierarchy to the given parent
   */
  public static IncludeGreenToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_green_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view hierarchy to this object.
   *
   * @param rootView a view hierarchy to bind; the root itself is the toolbar
   * @return An instance of {@link IncludeGreenToolbarBinding}
   */
  public static IncludeGreenToolbarBinding bind(View rootView) {
    // This explicit check is needed because casting null succeeds in Java. Without it, a null root
    // would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The toolbar is the root, and child lookups only search below the root, so it is taken by
    // cast. A non-Toolbar root throws ClassCastException.
    Toolbar toolbarGreen = (Toolbar) rootView;
    // Both fields refer to the same Toolbar object.
    return new IncludeGreenToolbarBinding((Toolbar) rootView, toolbarGreen);
  }
}
