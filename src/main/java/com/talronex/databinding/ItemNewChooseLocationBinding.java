/*
 * Binds the views of the item_new_choose_location layout to typed fields: a card with source and
 * destination text fields, their two clear buttons and a swap button. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and either
 * returns a filled binding or throws, naming the first child it could not find. Callers can also
 * call bind directly on a root that was inflated elsewhere.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

/**
 * The constructor is private and is called only by bind, so every field points into the one root
 * that bind received, and each view there was found before the instance exists.
 */
public final class ItemNewChooseLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnClearEtDest;

  @NonNull
  public final ImageButton btnClearEtSource;

  @NonNull
  public final ImageButton btnSwapLocations;

  @NonNull
  public final LinearLayout destinationContainer;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final AutoCompleteTextView tvDestinationLocation;

  @NonNull
  public final AutoCompleteTextView tvSourceLocation;

  private ItemNewChooseLocationBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnClearEtDest, @NonNull ImageButton btnClearEtSource,
      @NonNull ImageButton btnSwapLocations, @NonNull LinearLayout destinationContainer,
      @NonNull LinearLayout sourceContainer, @NonNull AutoCompleteTextView tvDestinationLocation,
      @NonNull AutoCompleteTextView tvSourceLocation) {
    this.rootView = rootView;
    this.btnClearEtDest = btnClearEtDest;
    this.btnClearEtSource = btnClearEtSource;
    this.btnSwapLocations = btnSwapLocations;
    this.destinationContainer = destinationContainer;
    this.sourceContainer = sourceContainer;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvSourceLocation = tvSourceLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // to the explicit addView below, so the same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.item_new_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewChooseLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in field order, and id is set before each one, so the message names the first
    // missing view. For example, if btnClearEtSource and tvSourceLocation are both absent, the
    // break happens with id set to R.id.btnClearEtSource, and only that name is reported.
    missingId: {
      id = R.id.btnClearEtDest;
      ImageButton btnClearEtDest = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEtDest == null) {
        break missingId;
      }

      id = R.id.btnClearEtSource;
      ImageButton btnClearEtSource = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEtSource == null) {
        break missingId;
      }

      id = R.id.btnSwapLocations;
      ImageButton btnSwapLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapLocations == null) {
        break missingId;
      }

      id = R.id.destinationContainer;
      LinearLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      // The destination container is found by the camel-case id destinationContainer, but the
      // source container by the underscored id source_container, so renaming either id in the
      // layout must be matched here.
      id = R.id.source_container;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.tvDestinationLocation;
      AutoCompleteTextView tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tvSourceLocation;
      AutoCompleteTextView tvSourceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLocation == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose top view is another type fails here with
      // ClassCastException after all children were found.
      return new ItemNewChooseLocationBinding((CardView) rootView, btnClearEtDest,
          btnClearEtSource, btnSwapLocations, destinationContainer, sourceContainer,
          tvDestinationLocation, tvSourceLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
