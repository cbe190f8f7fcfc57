/*
 * Wraps the fragment_payment layout in typed, non-null references to its LinearLayout root and
 * eight child views. Both inflate methods end in bind, and the constructor is private, so every
 * instance comes from bind. bind looks up each required id, and the binding is built only if all
 * eight are found. If any id is absent, the result is a NullPointerException rather than a partly
 * filled binding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.EditTextRobotoRegular;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Like every public field here, it is set once in the constructor and is never null, because
   * bind refuses to build a binding when any lookup returns null.
   */
  @NonNull
  public final EditTextRobotoRegular etCCV;

  @NonNull
  public final EditTextRobotoRegular etCardNumber;

  @NonNull
  public final EditTextRobotoRegular etExpiryDate;

  @NonNull
  public final EditTextRobotoRegular etOrcaCardSerial;

  @NonNull
  public final LinearLayout llCreditCardContainer;

  @NonNull
  public final LinearLayout llOrcaCardContainer;

  /**
   * Private, so it runs only from bind, after all eight lookups have returned non-null views.
   */
  private FragmentPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditTextRobotoRegular etCCV,
      @NonNull EditTextRobotoRegular etCardNumber, @NonNull EditTextRobotoRegular etExpiryDate,
      @NonNull EditTextRobotoRegular etOrcaCardSerial, @NonNull LinearLayout llCreditCardContainer,
      @NonNull LinearLayout llOrcaCardContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etCCV = etCCV;
    this.etCardNumber = etCardNumber;
    this.etExpiryDate = etExpiryDate;
    this.etOrcaCardSerial = etOrcaCardSerial;
    this.llCreditCardContainer = llCreditCardContainer;
    this.llOrcaCardContainer = llOrcaCardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and false means it is
    // added to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // params for the root, but inflate then returns the layout's own root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first null, so only one missing id is reported. For example, if
    // btnCancel is found but btnSave is not, id still holds R.id.btnSave when the block is left.
    missingId: {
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

      id = R.id.etCCV;
      EditTextRobotoRegular etCCV = ViewBindings.findChildViewById(rootView, id);
      if (etCCV == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditTextRobotoRegular etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etExpiryDate;
      EditTextRobotoRegular etExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (etExpiryDate == null) {
        break missingId;
      }

      id = R.id.etOrcaCardSerial;
      EditTextRobotoRegular etOrcaCardSerial = ViewBindings.findChildViewById(rootView, id);
      if (etOrcaCardSerial == null) {
        break missingId;
      }

      id = R.id.llCreditCardContainer;
      LinearLayout llCreditCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardContainer == null) {
        break missingId;
      }

      id = R.id.llOrcaCardContainer;
      LinearLayout llOrcaCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrcaCardContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentPaymentBinding((LinearLayout) rootView, btnCancel, btnSave, etCCV,
          etCardNumber, etExpiryDate, etOrcaCardSerial, llCreditCardContainer, llOrcaCardContainer);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
