/*
 * Holds typed references to the views of the add funds layout so callers need no repeated ID
 * lookups. An instance can only come from inflate or bind. Inflate builds the view tree from
 * R.layout.fragment_add_funds, optionally adds it to a parent, and then hands it to bind. Bind
 * looks up all four required child views and throws an exception naming the first one it cannot
 * find. The object holds no other state and never changes after construction.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.EditTextRobotoRegular;

public final class FragmentAddFundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAmount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditTextRobotoRegular etAmount;

  @NonNull
  public final TextView tvLastName;

  /**
   * Private, so bind is the only caller; every field is therefore set to a view that was actually
   * found, never null.
   */
  private FragmentAddFundsBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAmount,
      @NonNull Button btnCancel, @NonNull EditTextRobotoRegular etAmount,
      @NonNull TextView tvLastName) {
    this.rootView = rootView;
    this.btnAddAmount = btnAddAmount;
    this.btnCancel = btnCancel;
    this.etAmount = etAmount;
    this.tvLastName = tvLastName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes can become matching
    // layout params. Attaching is done by the step below, so passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFundsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnAddAmount;
      Button btnAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAmount == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditTextRobotoRegular etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentAddFundsBinding((LinearLayout) rootView, btnAddAmount, btnCancel, etAmount,
          tvLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
