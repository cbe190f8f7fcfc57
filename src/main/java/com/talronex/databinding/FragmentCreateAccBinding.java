/*
 * Binds the fragment_create_acc layout, rooted at a ScrollView, to typed fields: one Button, one
 * ImageButton, five EditTexts and five TextViews. Either inflate overload produces the tree and
 * delegates to bind, which looks up all twelve children by id in field order and passes them to
 * the private constructor. A binding exists only when every lookup succeeded. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first absent child, so callers
 * never see a partly filled binding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentCreateAccBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton btnCountry;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentCreateAccBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
                                   @NonNull ImageButton btnCountry, @NonNull EditText etBirthday,
                                   @NonNull EditText etEmail, @NonNull EditText etFirstName,
                                   @NonNull EditText etLastName, @NonNull EditText etPhoneNumber,
                                   @NonNull TextView tvBirthday, @NonNull TextView tvEmail,
                                   @NonNull TextView tvFirstName, @NonNull TextView tvLastName,
                                   @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCountry = btnCountry;
    this.etBirthday = etBirthday;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached tree whose root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, but the inflater never
    // attaches. The check below does that with addView, so a true flag with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_create_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so an inflate call fails the same way as a direct
    // bind when a child is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the id that failed.
    // With btnContinue and btnCountry present and etBirthday missing, the error names
    // R.id.etBirthday and the remaining nine lookups are skipped.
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

      id = R.id.etBirthday;
      EditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // ClassCastException results here if the root passed to bind is not a ScrollView, even when
      // all children were found.
      return new FragmentCreateAccBinding((ScrollView) rootView, btnContinue, btnCountry,
          etBirthday, etEmail, etFirstName, etLastName, etPhoneNumber, tvBirthday, tvEmail,
          tvFirstName, tvLastName, tvPhoneNumber);
    }
    // The label and this local share the name missingId without conflict, since labels have their
    // own namespace in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
