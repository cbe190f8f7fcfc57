/*
 * Binds the saved-location form layout to fourteen typed view fields: buttons, editable fields,
 * title labels, a divider view and a map-choice area. Inflate creates the tree from
 * R.layout.fragment_add_saved_location and always finishes in bind. Bind looks each child up in
 * the order the fields are declared, then builds the instance through the private constructor. If
 * any lookup returns null, construction is abandoned and a NullPointerException reports the
 * resource name of that ID. Once built, the fields are final and point at the same views the
 * layout holds, so changes made through them show on screen.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class FragmentAddSavedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoBack;

  @NonNull
  public final Button btnSaveLocFave;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so callers can give it a suggestion
   * adapter and threshold without casting.
   */
  @NonNull
  public final AutoCompleteTextView edtAddressFavorite;

  @NonNull
  public final EditText edtNameFavorite;

  @NonNull
  public final EditText edtNoteFave;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageButton imgBackFave;

  /**
   * Bound as a plain View, so only generic View operations are available unless the caller casts
   * it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleFave;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleNotes;

  @NonNull
  public final TextView titlePhone;

  /**
   * Uses the app's own TextViewRobotoMedium type. The layout must declare that class, or a
   * subclass, at this ID, or the assignment in bind fails.
   */
  @NonNull
  public final TextViewRobotoMedium txtChooseFromMap;

  @NonNull
  public final FrameLayout txtChooseFromMapLay;

  /**
   * Takes the root plus all fourteen children in field order. Adding a view to the layout means
   * adding a parameter here and a lookup block in bind, in matching positions.
   */
  private FragmentAddSavedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoBack, @NonNull Button btnSaveLocFave,
      @NonNull AutoCompleteTextView edtAddressFavorite, @NonNull EditText edtNameFavorite,
      @NonNull EditText edtNoteFave, @NonNull EditText edtPhone, @NonNull ImageButton imgBackFave,
      @NonNull View lineView, @NonNull TextView titleAddress, @NonNull TextView titleFave,
      @NonNull TextView titleName, @NonNull TextView titleNotes, @NonNull TextView titlePhone,
      @NonNull TextViewRobotoMedium txtChooseFromMap,
      @NonNull FrameLayout txtChooseFromMapLay) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnSaveLocFave = btnSaveLocFave;
    this.edtAddressFavorite = edtAddressFavorite;
    this.edtNameFavorite = edtNameFavorite;
    this.edtNoteFave = edtNoteFave;
    this.edtPhone = edtPhone;
    this.imgBackFave = imgBackFave;
    this.lineView = lineView;
    this.titleAddress = titleAddress;
    this.titleFave = titleFave;
    this.titleName = titleName;
    this.titleNotes = titleNotes;
    this.titlePhone = titlePhone;
    this.txtChooseFromMap = txtChooseFromMap;
    this.txtChooseFromMapLay = txtChooseFromMapLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSavedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from, and the
    // view is not attached. The caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSavedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Only the explicit addView below does, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_saved_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSavedLocationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnGoBack;
      // findChildViewById is generic, so assigning its result to Button is an unchecked cast. If
      // the view at this ID has another type, a ClassCastException is thrown here instead of
      // taking the null branch.
      Button btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnSaveLocFave;
      Button btnSaveLocFave = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLocFave == null) {
        break missingId;
      }

      id = R.id.edtAddressFavorite;
      AutoCompleteTextView edtAddressFavorite = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressFavorite == null) {
        break missingId;
      }

      id = R.id.edtNameFavorite;
      EditText edtNameFavorite = ViewBindings.findChildViewById(rootView, id);
      if (edtNameFavorite == null) {
        break missingId;
      }

      id = R.id.edtNoteFave;
      EditText edtNoteFave = ViewBindings.findChildViewById(rootView, id);
      if (edtNoteFave == null) {
        break missingId;
      }

      // The checks stop at the first miss. If edtPhone and titleName were both absent, only
      // edtPhone would be reported, because it is checked first and titleName is never reached.
      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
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

      id = R.id.titleAddress;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.titleFave;
      TextView titleFave = ViewBindings.findChildViewById(rootView, id);
      if (titleFave == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.titleNotes;
      TextView titleNotes = ViewBindings.findChildViewById(rootView, id);
      if (titleNotes == null) {
        break missingId;
      }

      id = R.id.titlePhone;
      TextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.txtChooseFromMap;
      TextViewRobotoMedium txtChooseFromMap = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFromMap == null) {
        break missingId;
      }

      id = R.id.txtChooseFromMapLay;
      FrameLayout txtChooseFromMapLay = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFromMapLay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The fourteen found views
      // follow in constructor order.
      return new FragmentAddSavedLocationBinding((ConstraintLayout) rootView, btnGoBack,
          btnSaveLocFave, edtAddressFavorite, edtNameFavorite, edtNoteFave, edtPhone, imgBackFave,
          lineView, titleAddress, titleFave, titleName, titleNotes, titlePhone, txtChooseFromMap,
          txtChooseFromMapLay);
    }
    // id still holds the ID whose lookup failed. For example, a missing edtPhone gives a message
    // ending in the resource name in package:id/edtPhone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
