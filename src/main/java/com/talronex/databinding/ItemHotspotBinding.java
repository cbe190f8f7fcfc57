/*
 * Wraps a view from the hotspot item layout, whose root is a CardView. It exposes a constraint
 * layout, a linear layout and two text views typed as the app's Roboto text view classes. Both
 * inflate overloads end in bind. bind looks up the four ids below the root in declaration order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

public final class ItemHotspotBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout hotSpotItemLayout;

  @NonNull
  public final LinearLayout parentHotSpot;

  /**
   * Both text fields use the app's custom text view classes. The layout must declare these
   * classes, or subclasses of them, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewRobotoRegular txtHotSpotLoc;

  @NonNull
  public final TextViewRobotoMedium txtSpotTitle;

  private ItemHotspotBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout hotSpotItemLayout, @NonNull LinearLayout parentHotSpot,
      @NonNull TextViewRobotoRegular txtHotSpotLoc, @NonNull TextViewRobotoMedium txtSpotTitle) {
    this.rootView = rootView;
    this.hotSpotItemLayout = hotSpotItemLayout;
    this.parentHotSpot = parentHotSpot;
    this.txtHotSpotLoc = txtHotSpotLoc;
    this.txtSpotTitle = txtSpotTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotspotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView root itself, which bind then wraps. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_hotspot, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotspotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if hotSpotItemLayout is found but parentHotSpot is not, the break leaves id at
    // R.id.parentHotSpot and the two text views are never searched.
    missingId: {
      id = R.id.hotSpotItemLayout;
      ConstraintLayout hotSpotItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSpotItemLayout == null) {
        break missingId;
      }

      id = R.id.parentHotSpot;
      LinearLayout parentHotSpot = ViewBindings.findChildViewById(rootView, id);
      if (parentHotSpot == null) {
        break missingId;
      }

      id = R.id.txtHotSpotLoc;
      TextViewRobotoRegular txtHotSpotLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtHotSpotLoc == null) {
        break missingId;
      }

      id = R.id.txtSpotTitle;
      TextViewRobotoMedium txtSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpotTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found. The root must be a CardView for this cast
      // to succeed.
      return new ItemHotspotBinding((CardView) rootView, hotSpotItemLayout, parentHotSpot,
          txtHotSpotLoc, txtSpotTitle);
    }
    // The name comes from the root's resources, so id must be defined there for getResourceName to
    // succeed instead of throwing Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
