/*
 * Binds the fragment_notification layout, a ConstraintLayout with save and cancel buttons and a
 * radio group offering none, text and voice options. Both inflate methods hand the inflated root
 * to bind, which resolves the six child ids in order and throws with the first missing one. The
 * radio buttons and the group are held as separate fields, and nothing here sets which option is
 * checked.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * The three RadioButton fields are bound independently of typeGroup. bind does not check that
   * they sit inside that group in the layout, only that each id exists.
   */
  @NonNull
  public final RadioButton buttonNone;

  @NonNull
  public final RadioButton buttonText;

  @NonNull
  public final RadioButton buttonVoice;

  @NonNull
  public final RadioGroup typeGroup;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull RadioButton buttonNone,
      @NonNull RadioButton buttonText, @NonNull RadioButton buttonVoice,
      @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.buttonNone = buttonNone;
    this.buttonText = buttonText;
    this.buttonVoice = buttonVoice;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the ConstraintLayout root. It is added to
    // parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The layout ids use underscores, such as btn_cancel, while the fields are camelCase. The
      // error message therefore reports the underscore form, for example a suffix of
      // id/btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.button_none;
      RadioButton buttonNone = ViewBindings.findChildViewById(rootView, id);
      if (buttonNone == null) {
        break missingId;
      }

      id = R.id.button_text;
      RadioButton buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.button_voice;
      RadioButton buttonVoice = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoice == null) {
        break missingId;
      }

      id = R.id.type_group;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // Only reached with all six views found. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          buttonNone, buttonText, buttonVoice, typeGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
