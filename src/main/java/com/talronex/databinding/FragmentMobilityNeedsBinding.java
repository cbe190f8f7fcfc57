/*
 * Provides typed fields for the fragment_mobility_needs layout, whose root is a ScrollView. It
 * contains two custom grids, a notes field, a category label, save and cancel buttons and three
 * LinearLayout sections. The inflate methods build the view tree and pass its root to bind. bind
 * checks all nine ids in a fixed order and either builds the binding or throws, naming the first
 * absent id. getRoot returns the ScrollView type itself, so callers get it without a cast.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.MyGridView;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class FragmentMobilityNeedsBinding implements ViewBinding {
  /**
   * ScrollView root. bind casts to this type, so the layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMobilityNotes;

  /**
   * The layout element with this id must be a MyGridView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyGridView gvMobilityGroups;

  @NonNull
  public final MyGridView gvMobilityTypes;

  /**
   * The three LinearLayout fields are bound as plain containers, so callers can work on a whole
   * section through one reference.
   */
  @NonNull
  public final LinearLayout mobCategoryLayout;

  @NonNull
  public final LinearLayout mobTypesLayout;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final TextViewRobotoLight tvMobilityCategory;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentMobilityNeedsBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etMobilityNotes,
      @NonNull MyGridView gvMobilityGroups, @NonNull MyGridView gvMobilityTypes,
      @NonNull LinearLayout mobCategoryLayout, @NonNull LinearLayout mobTypesLayout,
      @NonNull LinearLayout notesLayout, @NonNull TextViewRobotoLight tvMobilityCategory) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etMobilityNotes = etMobilityNotes;
    this.gvMobilityGroups = gvMobilityGroups;
    this.gvMobilityTypes = gvMobilityTypes;
    this.mobCategoryLayout = mobCategoryLayout;
    this.mobTypesLayout = mobTypesLayout;
    this.notesLayout = notesLayout;
    this.tvMobilityCategory = tvMobilityCategory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilityNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilityNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-appropriate layout
    // parameters for the ScrollView. It still returns the ScrollView itself for bind.
    View root = inflater.inflate(R.layout.fragment_mobility_needs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilityNeedsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cancel is checked first, so when several views are absent the exception reports btnCancel
      // before any later id.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etMobilityNotes;
      EditText etMobilityNotes = ViewBindings.findChildViewById(rootView, id);
      if (etMobilityNotes == null) {
        break missingId;
      }

      // The two grids share a type but have separate ids. If the ids were swapped in the layout,
      // each field would be bound to the other grid without any error.
      id = R.id.gvMobilityGroups;
      MyGridView gvMobilityGroups = ViewBindings.findChildViewById(rootView, id);
      if (gvMobilityGroups == null) {
        break missingId;
      }

      id = R.id.gvMobilityTypes;
      MyGridView gvMobilityTypes = ViewBindings.findChildViewById(rootView, id);
      if (gvMobilityTypes == null) {
        break missingId;
      }

      id = R.id.mobCategoryLayout;
      LinearLayout mobCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobCategoryLayout == null) {
        break missingId;
      }

      id = R.id.mobTypesLayout;
      LinearLayout mobTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobTypesLayout == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.tvMobilityCategory;
      TextViewRobotoLight tvMobilityCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilityCategory == null) {
        break missingId;
      }

      // All nine lookups have succeeded here. A root that is not a ScrollView fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentMobilityNeedsBinding((ScrollView) rootView, btnCancel, btnSave,
          etMobilityNotes, gvMobilityGroups, gvMobilityTypes, mobCategoryLayout, mobTypesLayout,
          notesLayout, tvMobilityCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
