/*
 * Binds the fragment_payment_option layout, a LinearLayout root, to two buttons and three
 * TextViewRobotoLight fields. inflate creates the view tree and passes its root to bind. bind
 * looks up the five ids in order, stops at the first missing one and throws a NullPointerException
 * carrying its resource name. Otherwise it builds the binding through the private constructor, so
 * the root and all fields stay set and non-null.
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
import com.talronex.ui.custom.TextViewRobotoLight;

public final class FragmentPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddFunds;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as the custom TextViewRobotoLight. The lookup returns whatever view has id tvBrand, so a
   * view of another class there fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TextViewRobotoLight tvBrand;

  @NonNull
  public final TextViewRobotoLight tvCardNumber;

  @NonNull
  public final TextViewRobotoLight tvExpiryDate;

  private FragmentPaymentOptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddFunds,
      @NonNull Button btnCancel, @NonNull TextViewRobotoLight tvBrand,
      @NonNull TextViewRobotoLight tvCardNumber, @NonNull TextViewRobotoLight tvExpiryDate) {
    this.rootView = rootView;
    this.btnAddFunds = btnAddFunds;
    this.btnCancel = btnCancel;
    this.tvBrand = tvBrand;
    this.tvCardNumber = tvCardNumber;
    this.tvExpiryDate = tvExpiryDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment_option, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The order is btnAddFunds, btnCancel, tvBrand, tvCardNumber, tvExpiryDate. id holds the last
    // id tried, which is the missing one when a break leaves the block.
    missingId: {
      id = R.id.btnAddFunds;
      Button btnAddFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFunds == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextViewRobotoLight tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextViewRobotoLight tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextViewRobotoLight tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root other than LinearLayout fails with
      // ClassCastException.
      return new FragmentPaymentOptionBinding((LinearLayout) rootView, btnAddFunds, btnCancel,
          tvBrand, tvCardNumber, tvExpiryDate);
    }
    // The message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
