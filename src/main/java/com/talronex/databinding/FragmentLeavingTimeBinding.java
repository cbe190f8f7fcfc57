/*
 * Binds the views of R.layout.fragment_leaving_time, rooted at a RelativeLayout, to public final
 * fields: an image button, two buttons, two linear containers, a radio group with two radio
 * buttons, and a text view. Both inflate overloads funnel into bind, which looks up each child by
 * id in order. bind stops at the first child that is absent and throws with its resource name.
 * When all are found, it returns an instance whose fields are all non-null.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentLeavingTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectDate;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RadioButton rbLeavingNow;

  @NonNull
  public final RadioButton rbScheduleRide;

  /**
   * bind looks up the group and each of the two radio buttons by its own id, so all three need ids
   * in the layout.
   */
  @NonNull
  public final RadioGroup rgLeavingTime;

  @NonNull
  public final TextView txtDate;

  private FragmentLeavingTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnSave, @NonNull Button btnSelectDate,
      @NonNull LinearLayout dateContainer, @NonNull LinearLayout mainContainer,
      @NonNull RadioButton rbLeavingNow, @NonNull RadioButton rbScheduleRide,
      @NonNull RadioGroup rgLeavingTime, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnSelectDate = btnSelectDate;
    this.dateContainer = dateContainer;
    this.mainContainer = mainContainer;
    this.rbLeavingNow = rbLeavingNow;
    this.rbScheduleRide = rbScheduleRide;
    this.rgLeavingTime = rgLeavingTime;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeavingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeavingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent.
    // Attaching, if asked for, is done by the explicit addView that follows and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_leaving_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeavingTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Once any lookup breaks out, id holds that lookup's id. The error below therefore names the
    // first missing view in field order, even if later ones are absent too.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Ids in this layout mix snake case (btn_select_date, date_container, main_container,
      // txt_date) with camel case, while the fields are all camel case, so search the layout by
      // the id as written here.
      id = R.id.btn_select_date;
      Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDate == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.rbLeavingNow;
      RadioButton rbLeavingNow = ViewBindings.findChildViewById(rootView, id);
      if (rbLeavingNow == null) {
        break missingId;
      }

      id = R.id.rbScheduleRide;
      RadioButton rbScheduleRide = ViewBindings.findChildViewById(rootView, id);
      if (rbScheduleRide == null) {
        break missingId;
      }

      id = R.id.rgLeavingTime;
      RadioGroup rgLeavingTime = ViewBindings.findChildViewById(rootView, id);
      if (rgLeavingTime == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. rootView itself must be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new FragmentLeavingTimeBinding((RelativeLayout) rootView, btnBack, btnSave,
          btnSelectDate, dateContainer, mainContainer, rbLeavingNow, rbScheduleRide, rgLeavingTime,
          txtDate);
    }
    // Resolves the failing id to a name of the form package:id/entry, for example one ending in
    // :id/txt_date when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
