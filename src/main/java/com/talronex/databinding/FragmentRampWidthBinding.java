/*
 * Binds a RelativeLayout root that holds a Button and a ListView. inflate builds the tree from
 * fragment_ramp_width and hands it to bind, which looks up btnDone and then lvRampWidth beneath
 * the root. Both are stored in final fields alongside the root that getRoot returns. A missing
 * view stops binding with a NullPointerException that names its resource.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentRampWidthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ListView lvRampWidth;

  private FragmentRampWidthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull ListView lvRampWidth) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.lvRampWidth = lvRampWidth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRampWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRampWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while the attaching waits for the next step; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ramp_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRampWidthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.lvRampWidth;
      ListView lvRampWidth = ViewBindings.findChildViewById(rootView, id);
      if (lvRampWidth == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new FragmentRampWidthBinding((RelativeLayout) rootView, btnDone, lvRampWidth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
