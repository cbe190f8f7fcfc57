/*
 * Wraps a view from the membership organisation item layout, whose root is a LinearLayout. It
 * exposes an image, four light Roboto text views and the root again as mainContainer. Both inflate
 * overloads delegate to bind. bind looks up the image and text views below the root in order,
 * takes mainContainer from the root itself, and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class ItemMembershipOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOrg;

  /**
   * This field is the same object as rootView, because bind assigns it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextViewRobotoLight tvDate;

  @NonNull
  public final TextViewRobotoLight tvOrg;

  @NonNull
  public final TextViewRobotoLight tvState;

  @NonNull
  public final TextViewRobotoLight tvStatus;

  private ItemMembershipOrgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOrg,
      @NonNull LinearLayout mainContainer, @NonNull TextViewRobotoLight tvDate,
      @NonNull TextViewRobotoLight tvOrg, @NonNull TextViewRobotoLight tvState,
      @NonNull TextViewRobotoLight tvStatus) {
    this.rootView = rootView;
    this.imageOrg = imageOrg;
    this.mainContainer = mainContainer;
    this.tvDate = tvDate;
    this.tvOrg = tvOrg;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater hand back the item root instead of the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.item_membership_org, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipOrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageOrg;
      ImageView imageOrg = ViewBindings.findChildViewById(rootView, id);
      if (imageOrg == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast and reused here. This
      // step has no id and cannot trigger the break.
      LinearLayout mainContainer = (LinearLayout) rootView;

      // For example, if imageOrg is found but tvDate is missing, id is R.id.tvDate at the break,
      // and tvOrg, tvState and tvStatus are not searched.
      id = R.id.tvDate;
      TextViewRobotoLight tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrg;
      TextViewRobotoLight tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextViewRobotoLight tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewRobotoLight tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All four text views share the TextViewRobotoLight class, so each must be declared as that
      // class or a subclass in the layout. The root must be a LinearLayout for the cast.
      return new ItemMembershipOrgBinding((LinearLayout) rootView, imageOrg, mainContainer, tvDate,
          tvOrg, tvState, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
