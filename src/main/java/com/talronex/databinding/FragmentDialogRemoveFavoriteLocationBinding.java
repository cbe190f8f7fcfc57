/*
 * Binds the dialog layout R.layout.fragment_dialog_remove_favorite_location, a ConstraintLayout
 * holding two buttons and two text views, to public final fields. inflate creates the tree and
 * calls bind, which finds each child by id in field order. bind builds an instance only if all
 * four are present; otherwise it throws, naming the first missing id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentDialogRemoveFavoriteLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteLoc;

  @NonNull
  public final Button btnGoback;

  @NonNull
  public final TextView titleDescDelete;

  @NonNull
  public final TextView titleRemove;

  private FragmentDialogRemoveFavoriteLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteLoc, @NonNull Button btnGoback, @NonNull TextView titleDescDelete,
      @NonNull TextView titleRemove) {
    this.rootView = rootView;
    this.btnDeleteLoc = btnDeleteLoc;
    this.btnGoback = btnGoback;
    this.titleDescDelete = titleDescDelete;
    this.titleRemove = titleRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRemoveFavoriteLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemoveFavoriteLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root for bind. A
    // non-null parent only supplies LayoutParams, unless attachToParent adds the view explicitly,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_remove_favorite_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemoveFavoriteLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnDeleteLoc;
      Button btnDeleteLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLoc == null) {
        break missingId;
      }

      id = R.id.btnGoback;
      Button btnGoback = ViewBindings.findChildViewById(rootView, id);
      if (btnGoback == null) {
        break missingId;
      }

      id = R.id.titleDescDelete;
      TextView titleDescDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDescDelete == null) {
        break missingId;
      }

      id = R.id.titleRemove;
      TextView titleRemove = ViewBindings.findChildViewById(rootView, id);
      if (titleRemove == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. If all four children are found
      // but the root is another class, it throws ClassCastException.
      return new FragmentDialogRemoveFavoriteLocationBinding((ConstraintLayout) rootView,
          btnDeleteLoc, btnGoback, titleDescDelete, titleRemove);
    }
    // For a missing btnGoback, getResourceName yields a name ending in :id/btnGoback, which
    // becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
