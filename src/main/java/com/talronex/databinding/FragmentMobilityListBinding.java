/*
 * Wraps the fragment_mobility_list layout: a LinearLayout root with add and done buttons and a
 * RecyclerView. Each inflate method delegates to bind, which resolves the three children in order
 * and throws, naming the first one not found.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentMobilityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddMobility;

  @NonNull
  public final Button btnDone;

  /**
   * Only the view itself is bound here. Adapter and layout manager are not set by this class, and
   * a RecyclerView shows no items until the caller attaches them.
   */
  @NonNull
  public final RecyclerView lvMobilitiesList;

  private FragmentMobilityListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddMobility, @NonNull Button btnDone,
      @NonNull RecyclerView lvMobilitiesList) {
    this.rootView = rootView;
    this.btnAddMobility = btnAddMobility;
    this.btnDone = btnDone;
    this.lvMobilitiesList = lvMobilitiesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_* attributes on the root are ignored at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_mobility_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddMobility;
      Button btnAddMobility = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMobility == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // Searched last, so if both btnDone and this list are missing, the message names btnDone.
      id = R.id.lvMobilitiesList;
      RecyclerView lvMobilitiesList = ViewBindings.findChildViewById(rootView, id);
      if (lvMobilitiesList == null) {
        break missingId;
      }

      return new FragmentMobilityListBinding((LinearLayout) rootView, btnAddMobility, btnDone,
          lvMobilitiesList);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
