package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

/**
 * Binding for a toolbar root that contains an included layout, exposed as a nested
 * ViewLocationConfirmBinding.
 */
public final class IncludeLocationToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  public final ViewLocationConfirmBinding locationConfirm;

  public final Toolbar toolbarLocationSelect;

  private IncludeLocationToolbarBinding(Toolbar rootView, ViewLocationConfirmBinding locationConfirm,
      Toolbar toolbarLocationSelect) {
    this.rootView = rootView;
    this.locationConfirm = locationConfirm;
    this.toolbarLocationSelect = toolbarLocationSelect;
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
  public static IncludeLocationToolbarBinding inflate(LayoutInflater inflater) {
    // A null parent means the toolbar root keeps no layout params from a container and stays
    // detached.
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
  public static IncludeLocationToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_location_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view hierarchy to this object, throwing an exception if a required view is
   * missing.
   *
   * @param rootView a view hierarchy to bind
   * @return An instance of {@link IncludeLocationToolbarBinding}
   */
  public static IncludeLocationToolbarBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.locationConfirm;
      // Looked up as a plain View, because the nested binding does the typed lookups for its own
      // children.
      View locationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (locationConfirm == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged. A view missing inside the include
      // is reported by that binding, not by this block.
      ViewLocationConfirmBinding binding_locationConfirm = ViewLocationConfirmBinding.bind(locationConfirm);

      // The root itself is the second bound view and is reached by cast, not by lookup. A
      // non-Toolbar root throws ClassCastException.
      Toolbar toolbarLocationSelect = (Toolbar) rootView;

      return new IncludeLocationToolbarBinding((Toolbar) rootView, binding_locationConfirm,
          toolbarLocationSelect);
    }
    // Only locationConfirm can reach this point, since it is the single id looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
