/*
 * Wraps the item_section_row layout, whose root is a LinearLayout, so callers can reach its label,
 * service image and nested RecyclerView as typed fields instead of repeating view lookups. Both
 * inflate overloads end in bind, which resolves every child once and throws if any is absent. The
 * constructor is private, so bind is the only way to get an instance.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ItemSectionRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it with the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final ImageView sectionServiceImage;

  private ItemSectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView sectionLabel,
      @NonNull ImageView sectionServiceImage) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.sectionLabel = sectionLabel;
    this.sectionServiceImage = sectionServiceImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row root gets no LayoutParams from a parent, so its size is settled
    // only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root rather than the
    // parent; parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.section_service_image;
      ImageView sectionServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionServiceImage == null) {
        break missingId;
      }

      return new ItemSectionRowBinding((LinearLayout) rootView, itemRecyclerView, sectionLabel,
          sectionServiceImage);
    }
    // id still holds the id of the step that broke out. For example, if item_recycler_view is
    // found but section_label is not, id is R.id.section_label, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
