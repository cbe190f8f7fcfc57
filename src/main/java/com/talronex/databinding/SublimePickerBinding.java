/*
 * Wraps a sublime_picker layout whose only bound view is its root, a SublimePicker, exposed both
 * through getRoot and the sublimePicker field; inflate builds the view and bind wraps an existing
 * one.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.talronex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A view binding class for the layout 'sublime_picker'.
 */
public final class SublimePickerBinding implements ViewBinding {
  @NotNull
  private final SublimePicker rootView;

  @NotNull
  public final SublimePicker sublimePicker;

  private SublimePickerBinding(@NotNull SublimePicker rootView,
      @NotNull SublimePicker sublimePicker) {
    this.rootView = rootView;
    this.sublimePicker = sublimePicker;
  }

  @Override
  @NotNull
  public SublimePicker getRoot() {
    return rootView;
  }

  @NotNull
  public static SublimePickerBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static SublimePickerBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sublime_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static SublimePickerBinding bind(@NotNull View rootView) {
    // Checked explicitly because no id lookup runs here that would touch rootView; a null argument
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the field are the same object; the cast throws ClassCastException if the view
    // is not a SublimePicker.
    SublimePicker sublimePicker = (SublimePicker) rootView;

    return new SublimePickerBinding((SublimePicker) rootView, sublimePicker);
  }
}
