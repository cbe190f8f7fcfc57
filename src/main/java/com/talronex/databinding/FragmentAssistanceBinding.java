/*
 * Binds the assistance form layout, which is rooted in a ScrollView, to typed references. These
 * are two action buttons, three LinearLayout sections, two MyGridView grids, a category label and
 * an instruction input. Inflate creates the tree from R.layout.fragment_assistance and passes it
 * to bind. Bind resolves the nine children one by one and either returns a fully populated
 * instance or throws a NullPointerException with the first missing ID's resource name. The binding
 * keeps no state beyond these final references.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.EditTextRobotoLight;
import com.talronex.ui.custom.MyGridView;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class FragmentAssistanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout categoryLayout;

  /**
   * Both grids share the app's MyGridView type, so each lookup works only if the layout declares
   * that class, or a subclass, at these IDs.
   */
  @NonNull
  public final MyGridView gvAssistanceGroup;

  @NonNull
  public final MyGridView gvAssistanceType;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final TextViewRobotoLight tvCategory;

  /**
   * Declared as EditTextRobotoLight, not a text-view type, so code that treats it as a plain label
   * must use this type or a supertype of it.
   */
  @NonNull
  public final EditTextRobotoLight tvInstruction;

  @NonNull
  public final LinearLayout typesLayout;

  private FragmentAssistanceBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull LinearLayout categoryLayout,
      @NonNull MyGridView gvAssistanceGroup, @NonNull MyGridView gvAssistanceType,
      @NonNull LinearLayout notesLayout, @NonNull TextViewRobotoLight tvCategory,
      @NonNull EditTextRobotoLight tvInstruction, @NonNull LinearLayout typesLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.categoryLayout = categoryLayout;
    this.gvAssistanceGroup = gvAssistanceGroup;
    this.gvAssistanceType = gvAssistanceType;
    this.notesLayout = notesLayout;
    this.tvCategory = tvCategory;
    this.tvInstruction = tvInstruction;
    this.typesLayout = typesLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below when asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistanceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order from btnCancel to typesLayout, and only the first failure is
      // reported.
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

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.gvAssistanceGroup;
      MyGridView gvAssistanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (gvAssistanceGroup == null) {
        break missingId;
      }

      id = R.id.gvAssistanceType;
      MyGridView gvAssistanceType = ViewBindings.findChildViewById(rootView, id);
      if (gvAssistanceType == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextViewRobotoLight tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      EditTextRobotoLight tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.typesLayout;
      LinearLayout typesLayout = ViewBindings.findChildViewById(rootView, id);
      if (typesLayout == null) {
        break missingId;
      }

      // The layout's top element must be a ScrollView, or this cast throws ClassCastException
      // after all lookups have succeeded.
      return new FragmentAssistanceBinding((ScrollView) rootView, btnCancel, btnSave, categoryLayout,
          gvAssistanceGroup, gvAssistanceType, notesLayout, tvCategory, tvInstruction, typesLayout);
    }
    // For example, if gvAssistanceType is missing, id equals R.id.gvAssistanceType and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
