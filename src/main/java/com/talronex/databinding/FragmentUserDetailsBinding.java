package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.EditTextRobotoLight;

/**
 * Binding for fragment_user_details: two buttons and five text fields, all required. bind fails
 * fast rather than returning a partly filled object.
 */
public final class FragmentUserDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCancel;

  public final Button btnSubmit;

  public final EditTextRobotoLight etEmail;

  public final EditTextRobotoLight etFirstName;

  public final EditTextRobotoLight etLastName;

  public final EditTextRobotoLight etUserBirthdate;

  public final EditTextRobotoLight etUserProfileNote;

  private FragmentUserDetailsBinding(LinearLayout rootView, Button btnCancel, Button btnSubmit,
      EditTextRobotoLight etEmail, EditTextRobotoLight etFirstName,
      EditTextRobotoLight etLastName, EditTextRobotoLight etUserBirthdate,
      EditTextRobotoLight etUserProfileNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etUserBirthdate = etUserBirthdate;
    this.etUserProfileNote = etUserProfileNote;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   */
  public static FragmentUserDetailsBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   * @param parent The parent view for the new view hierarchy
   * @param attachToParent Whether to attach the new view hierarchy to the given parent
   */
  public static FragmentUserDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root itself. Attaching is left to the check below,
    // so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    // If this is true, a non-null parent is required, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view hierarchy to this object, throwing an exception if a required view is
   * missing.
   *
   * @param rootView a view hierarchy to bind
   * @return An instance of {@link FragmentUserDetailsBinding}
   */
  public static FragmentUserDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, and the error names only the first absent id. Restoring one
    // missing view can expose the next one on a later run.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      // The generic lookup casts to EditTextRobotoLight at this assignment. A plain EditText with
      // this id would fail with ClassCastException.
      EditTextRobotoLight etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditTextRobotoLight etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditTextRobotoLight etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etUserBirthdate;
      EditTextRobotoLight etUserBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (etUserBirthdate == null) {
        break missingId;
      }

      id = R.id.etUserProfileNote;
      EditTextRobotoLight etUserProfileNote = ViewBindings.findChildViewById(rootView, id);
      if (etUserProfileNote == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws.
      return new FragmentUserDetailsBinding((LinearLayout) rootView, btnCancel, btnSubmit, etEmail,
          etFirstName, etLastName, etUserBirthdate, etUserProfileNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException, not a resource error, and the message carries
    // the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
