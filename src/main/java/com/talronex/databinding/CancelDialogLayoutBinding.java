/*
 * Binds the cancel dialog layout: a LinearLayout root holding two buttons, a radio group, a
 * separate radio button, a text field and a title. inflate() builds cancel_dialog_layout, and
 * bind() looks up the six views in the order they are declared. If one is not found it throws a
 * NullPointerException naming that id, and no binding is returned.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class CancelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final EditText editTextOther;

  /**
   * Looked up by its own id and searched for anywhere under the root. bind() does not require it
   * to sit inside radioGroup.
   */
  @NonNull
  public final RadioButton radioButtonOtherReason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleName;

  /**
   * Only stores its arguments. cancelButton and dismissButton are both Buttons, so swapping them
   * in the call from bind() would compile yet wire each field to the other view.
   */
  private CancelDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button dismissButton, @NonNull EditText editTextOther,
      @NonNull RadioButton radioButtonOtherReason, @NonNull RadioGroup radioGroup,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dismissButton = dismissButton;
    this.editTextOther = editTextOther;
    this.radioButtonOtherReason = radioButtonOtherReason;
    this.radioGroup = radioGroup;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens below, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cancel_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if editTextOther is absent, cancelButton and dismissButton are found, id is left at
    // R.id.editTextOther, and the exception names that id. radioButtonOtherReason, radioGroup and
    // titleName are then never searched for.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.editTextOther;
      EditText editTextOther = ViewBindings.findChildViewById(rootView, id);
      if (editTextOther == null) {
        break missingId;
      }

      id = R.id.radioButtonOtherReason;
      RadioButton radioButtonOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOtherReason == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the inflated root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new CancelDialogLayoutBinding((LinearLayout) rootView, cancelButton, dismissButton,
          editTextOther, radioButtonOtherReason, radioGroup, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
