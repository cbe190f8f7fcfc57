package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

/**
 * Binding for fragment_verification_code, whose root is a ConstraintLayout. All eight child views
 * are required; a missing one aborts bind.
 */
public final class FragmentVerificationCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnResendPin;

  public final Button btnSendPinByEmail;

  public final Button chatBtn;

  public final LinearLayout containerNumber;

  public final EditText etVerificationCode;

  public final TextView tvTimeRemaining;

  public final TextView tvVerificationCode;

  public final TextViewRobotoLight tvVerificationInfo;

  private FragmentVerificationCodeBinding(ConstraintLayout rootView, Button btnResendPin,
      Button btnSendPinByEmail, Button chatBtn, LinearLayout containerNumber,
      EditText etVerificationCode, TextView tvTimeRemaining, TextView tvVerificationCode,
      TextViewRobotoLight tvVerificationInfo) {
    this.rootView = rootView;
    this.btnResendPin = btnResendPin;
    this.btnSendPinByEmail = btnSendPinByEmail;
    this.chatBtn = chatBtn;
    this.containerNumber = containerNumber;
    this.etVerificationCode = etVerificationCode;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvVerificationCode = tvVerificationCode;
    this.tvVerificationInfo = tvVerificationInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new view hierarchy. Call this in an inflation callback such as
   * {@link android.app.Activity#onCreate Activity.onCreate} or
   * the {@link android.app.Fragment#onCreateView Fragment.onCreateView}
   *
   * @param inflater Inflater to use to inflate the view
   */
  public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are discarded and the view stays detached.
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
  public static FragmentVerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the result the layout root. The parent, if any, still provides layout params for
    // it.
    View root = inflater.inflate(R.layout.fragment_verification_code, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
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
   * @return An instance of {@link FragmentVerificationCodeBinding}
   */
  public static FragmentVerificationCodeBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, and only the first absent id reaches the error. Later missing
    // views stay unreported until that one exists.
    missingId: {
      id = R.id.btnResendPin;
      Button btnResendPin = ViewBindings.findChildViewById(rootView, id);
      if (btnResendPin == null) {
        break missingId;
      }

      id = R.id.btnSendPinByEmail;
      Button btnSendPinByEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPinByEmail == null) {
        break missingId;
      }

      // The id spelling, chat_btn, differs from the field name. Only the id is used for the
      // lookup.
      id = R.id.chat_btn;
      Button chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.container_number;
      LinearLayout containerNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerNumber == null) {
        break missingId;
      }

      id = R.id.etVerificationCode;
      // The cast is to plain EditText, so any EditText subclass carrying this id also binds.
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvTimeRemaining;
      TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvVerificationInfo;
      TextViewRobotoLight tvVerificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child was found.
      return new FragmentVerificationCodeBinding((ConstraintLayout) rootView, btnResendPin,
          btnSendPinByEmail, chatBtn, containerNumber, etVerificationCode, tvTimeRemaining,
          tvVerificationCode, tvVerificationInfo);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
