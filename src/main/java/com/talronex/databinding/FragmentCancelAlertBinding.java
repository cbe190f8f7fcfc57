/*
 * Connects the cancel-alert layout, a ScrollView root with one button and two text views, to typed
 * fields. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * required child and creates the binding only once all are found, so a returned instance never
 * holds a null view.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class FragmentCancelAlertBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextViewRobotoMedium tvCancelInfo;

  @NonNull
  public final TextViewRobotoLight tvReason;

  private FragmentCancelAlertBinding(@NonNull ScrollView rootView, @NonNull Button btnOk,
      @NonNull TextViewRobotoMedium tvCancelInfo, @NonNull TextViewRobotoLight tvReason) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvCancelInfo = tvCancelInfo;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent, and returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cancel_alert, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvCancelInfo;
      TextViewRobotoMedium tvCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfo == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextViewRobotoLight tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentCancelAlertBinding((ScrollView) rootView, btnOk, tvCancelInfo, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
