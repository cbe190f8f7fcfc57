/*
 * Binds the item_payment_card layout, a RelativeLayout holding a delete button and a text view, to
 * typed fields. inflate builds the view tree and hands the root to bind. bind finds both children
 * by id and throws a NullPointerException naming the first one that is missing.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoRegular;

public final class ItemPaymentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDeletePaymentCard;

  @NonNull
  public final TextViewRobotoRegular text1;

  private ItemPaymentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDeletePaymentCard, @NonNull TextViewRobotoRegular text1) {
    this.rootView = rootView;
    this.btnDeletePaymentCard = btnDeletePaymentCard;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the root; attaching happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.item_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDeletePaymentCard;
      ImageButton btnDeletePaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePaymentCard == null) {
        break missingId;
      }

      // The text view uses the platform's android.R.id.text1 rather than an app id, so the layout
      // must declare it with that id.
      id = android.R.id.text1;
      TextViewRobotoRegular text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemPaymentCardBinding((RelativeLayout) rootView, btnDeletePaymentCard, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
