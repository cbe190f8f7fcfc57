/*
 * Binds the nro_new_dialog_layout view, a LinearLayout root holding two buttons, a RecyclerView
 * and a text view, to typed fields. inflate builds the tree and passes its root to bind. bind
 * finds the four children in a fixed order and throws, naming the first absent id; otherwise it
 * casts the root and builds the holder through the private constructor.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class NroNewDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so any other root type fails
   * with ClassCastException once all four lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmRequest;

  @NonNull
  public final Button btnTryAgain;

  /**
   * A required child, found by the id rvProductList; bind throws if the layout lacks it.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView serviceAvailable;

  private NroNewDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmRequest, @NonNull Button btnTryAgain,
      @NonNull RecyclerView rvProductList, @NonNull TextView serviceAvailable) {
    this.rootView = rootView;
    this.btnConfirmRequest = btnConfirmRequest;
    this.btnTryAgain = btnTryAgain;
    this.rvProductList = rvProductList;
    this.serviceAvailable = serviceAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NroNewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NroNewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the dialog root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nro_new_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NroNewDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with both buttons present but rvProductList missing, the loop breaks with id
    // R.id.rvProductList, and serviceAvailable is never searched.
    missingId: {
      id = R.id.btnConfirmRequest;
      Button btnConfirmRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRequest == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.serviceAvailable;
      TextView serviceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (serviceAvailable == null) {
        break missingId;
      }

      // Reached only when all four children exist; the LinearLayout cast of the root happens only
      // at this point.
      return new NroNewDialogLayoutBinding((LinearLayout) rootView, btnConfirmRequest, btnTryAgain,
          rvProductList, serviceAvailable);
    }
    // Turns the failing id into its resource name, so the exception text identifies which of the
    // four children is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
