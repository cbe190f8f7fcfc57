package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

/**
 * Typed references to the five views of fragment_upload_image. Once construction succeeds, every
 * field is non-null.
 */
public final class FragmentUploadImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnContinue;

  public final ImageButton btnTakePhoto;

  public final Button btnUploadPhoto;

  public final ImageView ivRiderProfile;

  public final LinearLayout layoutLoginAlternative;

  private FragmentUploadImageBinding(LinearLayout rootView, Button btnContinue,
      ImageButton btnTakePhoto, Button btnUploadPhoto, ImageView ivRiderProfile,
      LinearLayout layoutLoginAlternative) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnTakePhoto = btnTakePhoto;
    this.btnUploadPhoto = btnUploadPhoto;
    this.ivRiderProfile = ivRiderProfile;
    this.layoutLoginAlternative = layoutLoginAlternative;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   */
  public static FragmentUploadImageBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   * @param parent The parent view for the new view hierarchy
   * @param attachToParent Whether to attach the new view hierarchy to the given parent
   */
  public static FragmentUploadImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view the layout root, not the parent. The parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.fragment_upload_image, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view hierarchy to this object, throwing an exception if a required view is
   * missing.
   *
   * @param rootView a view hierarchy to bind
   * @return An instance of {@link FragmentUploadImageBinding}
   */
  public static FragmentUploadImageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in field order. When several are missing, only the first is named in the
    // error: btnContinue before btnTakePhoto, and so on.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      ImageButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      Button btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ivRiderProfile;
      ImageView ivRiderProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderProfile == null) {
        break missingId;
      }

      id = R.id.layoutLoginAlternative;
      // The lookup infers its type from this assignment. A view with this id but a different
      // widget class throws ClassCastException instead of being reported missing.
      LinearLayout layoutLoginAlternative = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginAlternative == null) {
        break missingId;
      }

      return new FragmentUploadImageBinding((LinearLayout) rootView, btnContinue, btnTakePhoto,
          btnUploadPhoto, ivRiderProfile, layoutLoginAlternative);
    }
    // Converts the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
