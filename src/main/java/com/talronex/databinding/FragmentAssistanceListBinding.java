/*
 * Binds the assistance list layout to its two buttons and its ListView. Callers go through
 * inflate, which uses R.layout.fragment_assistance_list, or bind on an existing tree. Bind checks
 * the three children in order and throws, naming the first ID it cannot find.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentAssistanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAssistance;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ListView lvAssistanceList;

  private FragmentAssistanceListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAssistance, @NonNull Button btnDone,
      @NonNull ListView lvAssistanceList) {
    this.rootView = rootView;
    this.btnAddAssistance = btnAddAssistance;
    this.btnDone = btnDone;
    this.lvAssistanceList = lvAssistanceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assistance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnAddAssistance;
      // The assignment casts the generic result to Button, so a view of a different type at this
      // ID throws ClassCastException rather than reaching the null check.
      Button btnAddAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAssistance == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.lvAssistanceList;
      ListView lvAssistanceList = ViewBindings.findChildViewById(rootView, id);
      if (lvAssistanceList == null) {
        break missingId;
      }

      // Requires a LinearLayout at the top of the layout, and hands over the three views in
      // constructor order.
      return new FragmentAssistanceListBinding((LinearLayout) rootView, btnAddAssistance, btnDone,
          lvAssistanceList);
    }
    // If only lvAssistanceList is absent, both buttons pass and id holds R.id.lvAssistanceList
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
