/*
 * Wraps R.layout.view_stroked_button, whose whole content is a single Button: bind() null-checks
 * the given view and casts it, so btnStroked and getRoot() are the same Button object.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talronex.R;

public final class ViewStrokedButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnStroked;

  private ViewStrokedButtonBinding(@NonNull Button rootView, @NonNull Button btnStroked) {
    this.rootView = rootView;
    this.btnStroked = btnStroked;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStrokedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStrokedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added with addView only when attachToParent is true,
    // so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_stroked_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStrokedButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails here with ClassCastException.
    Button btnStroked = (Button) rootView;

    return new ViewStrokedButtonBinding((Button) rootView, btnStroked);
  }
}
