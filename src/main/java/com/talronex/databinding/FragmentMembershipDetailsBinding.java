/*
 * Gives typed access to the views of the fragment_membership_details layout, a LinearLayout root
 * holding a join button, an image and a set of label and text views. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every child by id and builds an instance only when all twelve are
 * found. The object keeps no state beyond these final view references.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class FragmentMembershipDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView imageOrg;

  @NonNull
  public final TextView lblDescriptionTitle;

  /**
   * This field is declared as TextViewRobotoLight, while the neighbouring lblServiceHours is a
   * plain TextView. Each field type must match the element type in the layout, because the generic
   * lookup in bind is assigned straight to the field and a mismatch fails there with
   * ClassCastException.
   */
  @NonNull
  public final TextViewRobotoLight lblServiceArea;

  @NonNull
  public final TextView lblServiceHours;

  @NonNull
  public final TextViewRobotoLight tvOrg;

  @NonNull
  public final TextViewRobotoLight tvState;

  @NonNull
  public final TextViewRobotoLight txtDescription;

  @NonNull
  public final TextViewRobotoLight txtPhone;

  @NonNull
  public final TextViewRobotoLight txtServiceArea;

  @NonNull
  public final TextViewRobotoLight txtServiceDays;

  @NonNull
  public final TextViewRobotoLight txtServiceHours;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMembershipDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoin,
      @NonNull ImageView imageOrg, @NonNull TextView lblDescriptionTitle,
      @NonNull TextViewRobotoLight lblServiceArea, @NonNull TextView lblServiceHours,
      @NonNull TextViewRobotoLight tvOrg, @NonNull TextViewRobotoLight tvState,
      @NonNull TextViewRobotoLight txtDescription, @NonNull TextViewRobotoLight txtPhone,
      @NonNull TextViewRobotoLight txtServiceArea, @NonNull TextViewRobotoLight txtServiceDays,
      @NonNull TextViewRobotoLight txtServiceHours) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imageOrg = imageOrg;
    this.lblDescriptionTitle = lblDescriptionTitle;
    this.lblServiceArea = lblServiceArea;
    this.lblServiceHours = lblServiceHours;
    this.tvOrg = tvOrg;
    this.tvState = tvState;
    this.txtDescription = txtDescription;
    this.txtPhone = txtPhone;
    this.txtServiceArea = txtServiceArea;
    this.txtServiceDays = txtServiceDays;
    this.txtServiceHours = txtServiceHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root are not turned into
   * layout parameters. Use the three-argument form when the view will live in a known container.
   */
  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. Inflating with true
    // would return the parent instead of the layout root, and bind would then search the wrong
    // view. Passing parent still lets the inflater build matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_membership_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the id of the view that was just
      // found missing. Lookups run in this order, so with both btnJoin and imageOrg absent only
      // btnJoin is reported.
      id = R.id.btnJoin;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      // Every check leaves the block the same way, so the statements after the block run only on
      // failure.
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imageOrg;
      ImageView imageOrg = ViewBindings.findChildViewById(rootView, id);
      if (imageOrg == null) {
        break missingId;
      }

      id = R.id.lbl_description_title;
      TextView lblDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.lbl_service_area;
      TextViewRobotoLight lblServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceArea == null) {
        break missingId;
      }

      id = R.id.lbl_service_hours;
      TextView lblServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceHours == null) {
        break missingId;
      }

      id = R.id.tvOrg;
      TextViewRobotoLight tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextViewRobotoLight tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextViewRobotoLight txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextViewRobotoLight txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_service_area;
      TextViewRobotoLight txtServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceArea == null) {
        break missingId;
      }

      id = R.id.txt_service_days;
      TextViewRobotoLight txtServiceDays = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceDays == null) {
        break missingId;
      }

      id = R.id.txt_service_hours;
      TextViewRobotoLight txtServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceHours == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast happens last, so a missing
      // child is reported before a wrong root type.
      return new FragmentMembershipDetailsBinding((LinearLayout) rootView, btnJoin, imageOrg,
          lblDescriptionTitle, lblServiceArea, lblServiceHours, tvOrg, tvState, txtDescription,
          txtPhone, txtServiceArea, txtServiceDays, txtServiceHours);
    }
    // getResourceName gives the full package:type/entry name, so a missing imageOrg yields a
    // message ending in id/imageOrg. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
