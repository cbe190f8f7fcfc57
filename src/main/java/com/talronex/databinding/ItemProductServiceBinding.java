/*
 * Binds the item_product_service card to typed fields: a product logo, title, price, average time,
 * seat number, a selection check image and a container. inflate creates the card and passes it to
 * bind. bind first casts the root to CardView, then finds the seven children by id in field order.
 * It returns a binding when all of them exist and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

public final class ItemProductServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as the root, so changes made through cardView and through
   * getRoot affect one view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgSelectedCheck;

  @NonNull
  public final LinearLayout parentProductLoc;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final TextViewRobotoRegular tvAverageTime;

  @NonNull
  public final TextViewRobotoRegular tvProductPrice;

  @NonNull
  public final TextViewRobotoMedium tvProductTitle;

  @NonNull
  public final TextViewRobotoRegular tvSeatNumber;

  private ItemProductServiceBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imgSelectedCheck, @NonNull LinearLayout parentProductLoc,
      @NonNull ImageView productLogo, @NonNull TextViewRobotoRegular tvAverageTime,
      @NonNull TextViewRobotoRegular tvProductPrice, @NonNull TextViewRobotoMedium tvProductTitle,
      @NonNull TextViewRobotoRegular tvSeatNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgSelectedCheck = imgSelectedCheck;
    this.parentProductLoc = parentProductLoc;
    this.productLogo = productLogo;
    this.tvAverageTime = tvAverageTime;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSeatNumber = tvSeatNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the addView call attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    CardView cardView = (CardView) rootView;

    // Set before every lookup so the exception message names the view that was not found. If
    // tvProductPrice were missing, id would be R.id.tvProductPrice when the block is left, and
    // tvProductTitle and tvSeatNumber would not be checked.
    int id;
    missingId: {
      id = R.id.imgSelectedCheck;
      ImageView imgSelectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedCheck == null) {
        break missingId;
      }

      id = R.id.parentProductLoc;
      LinearLayout parentProductLoc = ViewBindings.findChildViewById(rootView, id);
      if (parentProductLoc == null) {
        break missingId;
      }

      id = R.id.productLogo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.tvAverageTime;
      TextViewRobotoRegular tvAverageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTime == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextViewRobotoRegular tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextViewRobotoMedium tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatNumber;
      TextViewRobotoRegular tvSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatNumber == null) {
        break missingId;
      }

      // rootView and cardView are passed as two arguments but are the same object, already known
      // to be a CardView from the cast above.
      return new ItemProductServiceBinding((CardView) rootView, cardView, imgSelectedCheck,
          parentProductLoc, productLogo, tvAverageTime, tvProductPrice, tvProductTitle,
          tvSeatNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
