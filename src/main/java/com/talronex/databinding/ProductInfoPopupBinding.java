/*
 * Inflates the product info popup layout and holds typed references to its RelativeLayout root and
 * its one text view. Callers either use inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree already inflated from this layout. bind looks up the child by id and
 * throws a NullPointerException naming that id when it is absent.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ProductInfoPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtProductInfo;

  private ProductInfoPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtProductInfo) {
    this.rootView = rootView;
    this.txtProductInfo = txtProductInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type for the root,
    // while false keeps the root detached until the addView below; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.product_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductInfoPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_product_info;
      TextView txtProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProductInfo == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a root of another class throws
      // ClassCastException instead of the missing-view message.
      return new ProductInfoPopupBinding((RelativeLayout) rootView, txtProductInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
