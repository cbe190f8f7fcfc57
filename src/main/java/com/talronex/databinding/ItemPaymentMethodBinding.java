/*
 * Binds the item_payment_method layout to typed fields on a ConstraintLayout root: minus and plus
 * buttons, a counter, a title, a card row and an available-funds text. Callers either inflate the
 * layout or pass an existing root to bind. bind finds the six children in field order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

/**
 * getRoot returns the same ConstraintLayout that bind received, so adding it to a parent and
 * reading the fields refer to one view tree.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView counterPayment;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final LinearLayout rowCardPayment;

  @NonNull
  public final TextView textFundAvailable;

  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
      @NonNull TextView counterPayment, @NonNull TextView paymentTitle,
      @NonNull LinearLayout rowCardPayment, @NonNull TextView textFundAvailable) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.counterPayment = counterPayment;
    this.paymentTitle = paymentTitle;
    this.rowCardPayment = rowCardPayment;
    this.textFundAvailable = textFundAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps one code path, and
    // addView then uses the layout params made from parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // id always holds the id being looked up, so a break reports that view. With btnPlus absent,
    // lookups stop after btnMinus succeeds, and the message names R.id.btnPlus, never the later
    // views.
    missingId: {
      id = R.id.btnMinus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.counterPayment;
      TextView counterPayment = ViewBindings.findChildViewById(rootView, id);
      if (counterPayment == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.rowCardPayment;
      LinearLayout rowCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (rowCardPayment == null) {
        break missingId;
      }

      id = R.id.textFundAvailable;
      TextView textFundAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textFundAvailable == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, btnMinus, btnPlus,
          counterPayment, paymentTitle, rowCardPayment, textFundAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
