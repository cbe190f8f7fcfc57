/*
 * Binds a two-button layout, one button for needing assistance and one for not needing it, to
 * typed fields. Inflate uses R.layout.fragment_assistance_question and then bind. Bind resolves
 * both buttons or throws with the resource name of the first missing one.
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

public final class FragmentAssistanceQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDontNeedAssistance;

  @NonNull
  public final Button btnNeedAssistance;

  private FragmentAssistanceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDontNeedAssistance, @NonNull Button btnNeedAssistance) {
    this.rootView = rootView;
    this.btnDontNeedAssistance = btnDontNeedAssistance;
    this.btnNeedAssistance = btnNeedAssistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistanceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply. The caller
    // must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistanceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assistance_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceQuestionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Checked before btnNeedAssistance, so if both are missing the error names this one.
      id = R.id.btnDontNeedAssistance;
      Button btnDontNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btnDontNeedAssistance == null) {
        break missingId;
      }

      id = R.id.btnNeedAssistance;
      Button btnNeedAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btnNeedAssistance == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and is reached only after both buttons are found.
      return new FragmentAssistanceQuestionBinding((LinearLayout) rootView, btnDontNeedAssistance,
          btnNeedAssistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
