/*
 * Binds the tutorial layout, whose only required child is the start button. inflate() builds
 * activity_tutorial, and bind() finds btn_start_app under the root and returns a binding whose
 * getRoot() is the ConstraintLayout.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartApp;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartApp) {
    this.rootView = rootView;
    this.btnStartApp = btnStartApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button is absent, the break skips the return and the id is turned into the message
    // below. A root that is not a ConstraintLayout fails at the cast instead.
    missingId: {
      id = R.id.btn_start_app;
      Button btnStartApp = ViewBindings.findChildViewById(rootView, id);
      if (btnStartApp == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((ConstraintLayout) rootView, btnStartApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
