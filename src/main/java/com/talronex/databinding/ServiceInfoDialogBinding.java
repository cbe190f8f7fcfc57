/*
 * Binds the service info dialog: a LinearLayout root with a close icon plus label and value text
 * views for the service description, area, hours, days and phone. Six of the nine children are the
 * app's TextViewRobotoLight class, two are plain TextViews and one is an ImageView, so each id in
 * the layout must be declared with a compatible class. inflate builds the tree from
 * R.layout.service_info_dialog and hands it to bind. bind resolves the children in a fixed order
 * and throws a NullPointerException naming the first absent id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class ServiceInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView lblDescriptionTitle;

  /**
   * The two labels are typed differently: this one is TextViewRobotoLight while lblServiceHours is
   * a plain TextView.
   */
  @NonNull
  public final TextViewRobotoLight lblServiceArea;

  @NonNull
  public final TextView lblServiceHours;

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

  private ServiceInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull TextView lblDescriptionTitle, @NonNull TextViewRobotoLight lblServiceArea,
      @NonNull TextView lblServiceHours, @NonNull TextViewRobotoLight txtDescription,
      @NonNull TextViewRobotoLight txtPhone, @NonNull TextViewRobotoLight txtServiceArea,
      @NonNull TextViewRobotoLight txtServiceDays, @NonNull TextViewRobotoLight txtServiceHours) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.lblDescriptionTitle = lblDescriptionTitle;
    this.lblServiceArea = lblServiceArea;
    this.lblServiceHours = lblServiceHours;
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

  @NonNull
  public static ServiceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params here; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.service_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the lookup in progress: if ic_close through txt_phone resolve but
    // txt_service_area does not, the break leaves with that id and the days and hours views are
    // never searched.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.lbl_description_title;
      TextView lblDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.lbl_service_area;
      // The generic lookup casts to TextViewRobotoLight on assignment, so a plain TextView
      // declared with this id throws ClassCastException rather than returning null.
      TextViewRobotoLight lblServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceArea == null) {
        break missingId;
      }

      id = R.id.lbl_service_hours;
      TextView lblServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceHours == null) {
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

      // The root is cast to LinearLayout only after all nine children resolve, so a wrong root
      // class is reported by ClassCastException.
      return new ServiceInfoDialogBinding((LinearLayout) rootView, icClose, lblDescriptionTitle,
          lblServiceArea, lblServiceHours, txtDescription, txtPhone, txtServiceArea, txtServiceDays,
          txtServiceHours);
    }
    // getResourceName maps the id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
