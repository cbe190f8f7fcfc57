/*
 * Connects the ride-location layout, whose LinearLayout root holds twenty-one named child views,
 * to public typed fields. Callers get an instance in one of two ways: through either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * tree they already have. bind looks up each child by id in a fixed order and throws on the first
 * that is absent. Only after every lookup succeeds does it call the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;
import com.talronex.ui.custom.TextViewRobotoMedium;

public final class FragmentChooseRideLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than the plain View of the interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBackLocation;

  @NonNull
  public final LinearLayout btnChooseOnMapCurrent;

  @NonNull
  public final LinearLayout chooseOnMapCurrent;

  @NonNull
  public final LinearLayout chosenLocationContainer;

  @NonNull
  public final CardView currentLocationContainer;

  /**
   * gtfsTitle is the one plain TextView; the other text fields use the custom Roboto text classes.
   */
  @NonNull
  public final TextView gtfsTitle;

  @NonNull
  public final LinearLayout hotSpotLayout;

  @NonNull
  public final ImageView imgPinLoc;

  @NonNull
  public final ImageView imgPinLocHotSpot;

  @NonNull
  public final ProgressBar productProgress;

  @NonNull
  public final RecyclerView rvGtfsFeeds;

  @NonNull
  public final RecyclerView rvHotSpot;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextViewRobotoMedium txtConfirmTitle;

  @NonNull
  public final TextViewRobotoLight txtCurrentLoc;

  @NonNull
  public final TextViewRobotoMedium txtDestMainLoc;

  @NonNull
  public final TextViewRobotoMedium txtDestSubLoc;

  @NonNull
  public final TextViewRobotoMedium txtHotSpotLoc;

  @NonNull
  public final TextViewRobotoMedium txtOutServiceZone;

  @NonNull
  public final TextViewRobotoMedium txtSpotDesc;

  @NonNull
  public final TextViewRobotoMedium txtSpotTitle;

  /**
   * Receives the views in the same order bind finds them; the parameter list mirrors the field
   * list one for one.
   */
  private FragmentChooseRideLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBackLocation, @NonNull LinearLayout btnChooseOnMapCurrent,
      @NonNull LinearLayout chooseOnMapCurrent, @NonNull LinearLayout chosenLocationContainer,
      @NonNull CardView currentLocationContainer, @NonNull TextView gtfsTitle,
      @NonNull LinearLayout hotSpotLayout, @NonNull ImageView imgPinLoc,
      @NonNull ImageView imgPinLocHotSpot, @NonNull ProgressBar productProgress,
      @NonNull RecyclerView rvGtfsFeeds, @NonNull RecyclerView rvHotSpot,
      @NonNull RecyclerView rvProductList, @NonNull TextViewRobotoMedium txtConfirmTitle,
      @NonNull TextViewRobotoLight txtCurrentLoc, @NonNull TextViewRobotoMedium txtDestMainLoc,
      @NonNull TextViewRobotoMedium txtDestSubLoc, @NonNull TextViewRobotoMedium txtHotSpotLoc,
      @NonNull TextViewRobotoMedium txtOutServiceZone, @NonNull TextViewRobotoMedium txtSpotDesc,
      @NonNull TextViewRobotoMedium txtSpotTitle) {
    this.rootView = rootView;
    this.btnBackLocation = btnBackLocation;
    this.btnChooseOnMapCurrent = btnChooseOnMapCurrent;
    this.chooseOnMapCurrent = chooseOnMapCurrent;
    this.chosenLocationContainer = chosenLocationContainer;
    this.currentLocationContainer = currentLocationContainer;
    this.gtfsTitle = gtfsTitle;
    this.hotSpotLayout = hotSpotLayout;
    this.imgPinLoc = imgPinLoc;
    this.imgPinLocHotSpot = imgPinLocHotSpot;
    this.productProgress = productProgress;
    this.rvGtfsFeeds = rvGtfsFeeds;
    this.rvHotSpot = rvHotSpot;
    this.rvProductList = rvProductList;
    this.txtConfirmTitle = txtConfirmTitle;
    this.txtCurrentLoc = txtCurrentLoc;
    this.txtDestMainLoc = txtDestMainLoc;
    this.txtDestSubLoc = txtDestSubLoc;
    this.txtHotSpotLoc = txtHotSpotLoc;
    this.txtOutServiceZone = txtOutServiceZone;
    this.txtSpotDesc = txtSpotDesc;
    this.txtSpotTitle = txtSpotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the layout's root are not turned into
   * layout params until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentChooseRideLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRideLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout params. Attaching is left to the branch
    // below, so the value returned here is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_choose_ride_location, parent, false);
    // When the flag is true, parent must be non-null, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRideLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.btnBackLocation;
      // findChildViewById returns null when no view with that id is found below rootView, which is
      // what each null check here relies on.
      FrameLayout btnBackLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnBackLocation == null) {
        break missingId;
      }

      id = R.id.btnChooseOnMapCurrent;
      LinearLayout btnChooseOnMapCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseOnMapCurrent == null) {
        break missingId;
      }

      id = R.id.chooseOnMapCurrent;
      LinearLayout chooseOnMapCurrent = ViewBindings.findChildViewById(rootView, id);
      if (chooseOnMapCurrent == null) {
        break missingId;
      }

      id = R.id.chosenLocationContainer;
      LinearLayout chosenLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (chosenLocationContainer == null) {
        break missingId;
      }

      id = R.id.currentLocationContainer;
      CardView currentLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationContainer == null) {
        break missingId;
      }

      id = R.id.gtfsTitle;
      TextView gtfsTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtfsTitle == null) {
        break missingId;
      }

      id = R.id.hotSpotLayout;
      LinearLayout hotSpotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSpotLayout == null) {
        break missingId;
      }

      // Lookups run in field-name order. If imgPinLoc and txtSpotTitle were both absent, only
      // imgPinLoc would be reported; once it is present, the next bind would report txtSpotTitle.
      id = R.id.imgPinLoc;
      ImageView imgPinLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgPinLoc == null) {
        break missingId;
      }

      id = R.id.imgPinLocHotSpot;
      ImageView imgPinLocHotSpot = ViewBindings.findChildViewById(rootView, id);
      if (imgPinLocHotSpot == null) {
        break missingId;
      }

      id = R.id.productProgress;
      ProgressBar productProgress = ViewBindings.findChildViewById(rootView, id);
      if (productProgress == null) {
        break missingId;
      }

      id = R.id.rvGtfsFeeds;
      RecyclerView rvGtfsFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvGtfsFeeds == null) {
        break missingId;
      }

      id = R.id.rvHotSpot;
      RecyclerView rvHotSpot = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSpot == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      // If the layout declared a different view class under this id, this typed assignment would
      // throw a ClassCastException instead of yielding null.
      id = R.id.txtConfirmTitle;
      TextViewRobotoMedium txtConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmTitle == null) {
        break missingId;
      }

      id = R.id.txtCurrentLoc;
      TextViewRobotoLight txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      id = R.id.txtDestMainLoc;
      TextViewRobotoMedium txtDestMainLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtDestMainLoc == null) {
        break missingId;
      }

      id = R.id.txtDestSubLoc;
      TextViewRobotoMedium txtDestSubLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtDestSubLoc == null) {
        break missingId;
      }

      id = R.id.txtHotSpotLoc;
      TextViewRobotoMedium txtHotSpotLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtHotSpotLoc == null) {
        break missingId;
      }

      id = R.id.txtOutServiceZone;
      TextViewRobotoMedium txtOutServiceZone = ViewBindings.findChildViewById(rootView, id);
      if (txtOutServiceZone == null) {
        break missingId;
      }

      id = R.id.txtSpotDesc;
      TextViewRobotoMedium txtSpotDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSpotDesc == null) {
        break missingId;
      }

      id = R.id.txtSpotTitle;
      TextViewRobotoMedium txtSpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSpotTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element. Arguments are positional and many share
      // a type, such as the three RecyclerViews and the seven TextViewRobotoMedium views, so a
      // reordering here would still compile but put views in the wrong fields.
      return new FragmentChooseRideLocationBinding((LinearLayout) rootView, btnBackLocation,
          btnChooseOnMapCurrent, chooseOnMapCurrent, chosenLocationContainer,
          currentLocationContainer, gtfsTitle, hotSpotLayout, imgPinLoc, imgPinLocHotSpot,
          productProgress, rvGtfsFeeds, rvHotSpot, rvProductList, txtConfirmTitle, txtCurrentLoc,
          txtDestMainLoc, txtDestSubLoc, txtHotSpotLoc, txtOutServiceZone, txtSpotDesc,
          txtSpotTitle);
    }
    // The message carries the full resource name, for instance one ending in :id/productProgress
    // when the progress bar is absent, which points to the exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
