/*
 * Wraps a view from the country list item layout, exposing a flag image and three text views for
 * code, name and group letter. Both inflate overloads end in bind. bind looks up the four children
 * below the root in declaration order and either constructs the binding or throws a
 * NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class ItemCountriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvGroupLetter;

  /**
   * Takes the already-checked root and children; being private, it can only be reached through
   * bind.
   */
  private ItemCountriesBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName,
      @NonNull TextView tvGroupLetter) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.tvGroupLetter = tvGroupLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item root itself, which bind needs, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_countries, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if countryFlag and tvCountryCode are found but tvCountryName is not, id still
    // holds R.id.tvCountryName at the break and tvGroupLetter is never looked up.
    missingId: {
      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvGroupLetter;
      TextView tvGroupLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupLetter == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCountriesBinding((LinearLayout) rootView, countryFlag, tvCountryCode,
          tvCountryName, tvGroupLetter);
    }
    // getResourceName turns the int id back into its full name for the message. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
