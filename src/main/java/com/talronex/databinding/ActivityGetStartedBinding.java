/*
 * Binds the activity_get_started layout, giving typed access to its login and start buttons, the
 * carousel pager, message views and a view named devButton. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind looks up every
 * child by ID in a fixed order and throws naming the first one not found.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ViewPager carouselView;

  /**
   * Typed as a plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View devButton;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView tvHaveAccount;

  /**
   * Uses the app's own TextViewRobotoLight type, so the layout must declare that class for this
   * ID.
   */
  @NonNull
  public final TextViewRobotoLight tvMessageView;

  private ActivityGetStartedBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnStart, @NonNull ViewPager carouselView, @NonNull View devButton,
      @NonNull LinearLayout layoutMessage, @NonNull TextView tvHaveAccount,
      @NonNull TextViewRobotoLight tvMessageView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnStart = btnStart;
    this.carouselView = carouselView;
    this.devButton = devButton;
    this.layoutMessage = layoutMessage;
    this.tvHaveAccount = tvHaveAccount;
    this.tvMessageView = tvMessageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, leaving id on the missing view for the exception below.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.carouselView;
      ViewPager carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.devButton;
      View devButton = ViewBindings.findChildViewById(rootView, id);
      if (devButton == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.tvHaveAccount;
      TextView tvHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvMessageView;
      TextViewRobotoLight tvMessageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityGetStartedBinding((RelativeLayout) rootView, btnLogin, btnStart,
          carouselView, devButton, layoutMessage, tvHaveAccount, tvMessageView);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
