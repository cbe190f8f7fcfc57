/*
 * Binds the fragment_phone_number layout, whose root is a ScrollView, to eight typed child views:
 * two buttons, three LinearLayouts, an EditText and two TextViews. inflate builds the tree and
 * calls bind. bind resolves each id under the root in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first id it could not find. Callers reach
 * the views through public final fields that are set once and never null.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so it accepts only a tree whose top element is a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton btnCountry;

  /**
   * Typed as LinearLayout, so the view with id btnFbLogin must be a LinearLayout or a subclass. A
   * different class fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout btnFbLogin;

  /**
   * Same rule as btnFbLogin: the view with id btnGoogleLogin must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout btnGoogleLogin;

  @NonNull
  public final EditText etNumber;

  /**
   * One of three LinearLayout fields; bind checks only that each id exists, not how these views
   * are nested.
   */
  @NonNull
  public final LinearLayout layoutLoginAlternative;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTimeRemaining;

  private FragmentPhoneNumberBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull ImageButton btnCountry, @NonNull LinearLayout btnFbLogin,
      @NonNull LinearLayout btnGoogleLogin, @NonNull EditText etNumber,
      @NonNull LinearLayout layoutLoginAlternative, @NonNull TextView tvTerms,
      @NonNull TextView tvTimeRemaining) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCountry = btnCountry;
    this.btnFbLogin = btnFbLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.etNumber = etNumber;
    this.layoutLoginAlternative = layoutLoginAlternative;
    this.tvTerms = tvTerms;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root itself, which bind casts.
    // With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    // Requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each check stops the whole search. For example, if etNumber and tvTerms are both absent, the
    // break at etNumber leaves id at R.id.etNumber, and only that name reaches the message.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCountry;
      ImageButton btnCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
        break missingId;
      }

      id = R.id.btnFbLogin;
      LinearLayout btnFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFbLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      LinearLayout btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.layoutLoginAlternative;
      LinearLayout layoutLoginAlternative = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginAlternative == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root other than ScrollView fails with
      // ClassCastException.
      return new FragmentPhoneNumberBinding((ScrollView) rootView, btnContinue, btnCountry,
          btnFbLogin, btnGoogleLogin, etNumber, layoutLoginAlternative, tvTerms, tvTimeRemaining);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
