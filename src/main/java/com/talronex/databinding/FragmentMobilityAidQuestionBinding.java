/*
 * Binds the fragment_mobility_aid_question layout, a LinearLayout with two buttons, to typed
 * fields. Both inflate methods end in bind, which finds each button by id and throws if either is
 * absent, so a returned instance always holds two non-null buttons.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentMobilityAidQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHaveMobility;

  @NonNull
  public final Button btnNoMobility;

  private FragmentMobilityAidQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHaveMobility, @NonNull Button btnNoMobility) {
    this.rootView = rootView;
    this.btnHaveMobility = btnHaveMobility;
    this.btnNoMobility = btnNoMobility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilityAidQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilityAidQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind receives the layout root rather
    // than the parent. Setting attachToParent to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_mobility_aid_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilityAidQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If btnHaveMobility is missing, the check stops here and btnNoMobility is never searched,
      // so the error names only the first missing button.
      id = R.id.btnHaveMobility;
      Button btnHaveMobility = ViewBindings.findChildViewById(rootView, id);
      if (btnHaveMobility == null) {
        break missingId;
      }

      id = R.id.btnNoMobility;
      Button btnNoMobility = ViewBindings.findChildViewById(rootView, id);
      if (btnNoMobility == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMobilityAidQuestionBinding((LinearLayout) rootView, btnHaveMobility,
          btnNoMobility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
