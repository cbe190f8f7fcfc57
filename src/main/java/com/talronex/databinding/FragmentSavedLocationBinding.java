/*
 * Turns the fragment_saved_location layout into an object holding typed references to its root and
 * seven child views. Both inflate overloads build the view tree and hand it to bind. bind looks
 * each required id up beneath the root in a fixed order and throws on the first one it cannot
 * find. Otherwise it passes every view, with the root cast to ConstraintLayout, to the private
 * constructor.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

/**
 * Instances exist only through bind, so holding one means all seven lookups succeeded and none of
 * the public fields is null.
 */
public final class FragmentSavedLocationBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind fills it by casting the passed view, so a layout whose root is
   * not a ConstraintLayout fails with ClassCastException before any object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddNew;

  @NonNull
  public final ImageView imgAddSavedLoc;

  @NonNull
  public final ImageButton imgBackFave;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextViewRobotoMedium noSaveLocationFound;

  @NonNull
  public final RecyclerView rvSavedLocation;

  @NonNull
  public final TextView titleFave;

  private FragmentSavedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddNew, @NonNull ImageView imgAddSavedLoc,
      @NonNull ImageButton imgBackFave, @NonNull View lineView,
      @NonNull TextViewRobotoMedium noSaveLocationFound, @NonNull RecyclerView rvSavedLocation,
      @NonNull TextView titleFave) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.imgAddSavedLoc = imgAddSavedLoc;
    this.imgBackFave = imgBackFave;
    this.lineView = lineView;
    this.noSaveLocationFound = noSaveLocationFound;
    this.rvSavedLocation = rvSavedLocation;
    this.titleFave = titleFave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the inflater returns the layout's own
    // root rather than the parent, which is what bind needs. A true flag with a null parent
    // reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required id throws while its root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSavedLocationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // A failed lookup jumps to the code after this block, leaving id at the failing lookup, and
    // later ids are never checked. For example, if imgBackFave and titleFave were both absent, the
    // exception names only imgBackFave.
    missingId: {
      id = R.id.btnAddNew;
      LinearLayout btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.imgAddSavedLoc;
      ImageView imgAddSavedLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddSavedLoc == null) {
        break missingId;
      }

      id = R.id.imgBackFave;
      ImageButton imgBackFave = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFave == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.noSaveLocationFound;
      TextViewRobotoMedium noSaveLocationFound = ViewBindings.findChildViewById(rootView, id);
      if (noSaveLocationFound == null) {
        break missingId;
      }

      id = R.id.rvSavedLocation;
      RecyclerView rvSavedLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedLocation == null) {
        break missingId;
      }

      id = R.id.titleFave;
      TextView titleFave = ViewBindings.findChildViewById(rootView, id);
      if (titleFave == null) {
        break missingId;
      }

      return new FragmentSavedLocationBinding((ConstraintLayout) rootView, btnAddNew,
          imgAddSavedLoc, imgBackFave, lineView, noSaveLocationFound, rvSavedLocation, titleFave);
    }
    // getResourceName expands the numeric id into its full package:id/entry name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
