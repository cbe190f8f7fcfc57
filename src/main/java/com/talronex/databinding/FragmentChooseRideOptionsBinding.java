/*
 * Binds the views of the fragment_choose_ride_options layout to typed fields, so callers can reach
 * each view without repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required view by id beneath that root and passes
 * them all to the private constructor. If any id cannot be found, binding stops with a
 * NullPointerException naming that id, so an instance exists only when every field holds a view.
 * Once built, the object keeps no other state and exposes the tree's root through getRoot.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;
import com.talronex.ui.custom.TextViewRobotoMedium;
import com.talronex.ui.custom.TextViewRobotoRegular;

/**
 * Only bind creates instances, so every public field refers to a view in the same tree and none is
 * null. The fields are final, so a binding never switches to another tree; a new tree needs a
 * fresh call to inflate or bind.
 */
public final class FragmentChooseRideOptionsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts the given root to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout RideDetailsLayout;

  @NonNull
  public final ImageView bntInfoService;

  @NonNull
  public final TextViewRobotoMedium btnChooseOnMap;

  @NonNull
  public final LinearLayout btnChooseOnMapCurrent;

  @NonNull
  public final ImageButton btnClearEtDest;

  @NonNull
  public final ImageButton btnClearEtSource;

  @NonNull
  public final TextViewRobotoLight btnClose;

  @NonNull
  public final Button btnLeavingTime;

  @NonNull
  public final Button btnMobility;

  @NonNull
  public final TextViewRobotoLight btnNext;

  @NonNull
  public final Button btnRiderNum;

  @NonNull
  public final CardView btnScheduledTrip;

  @NonNull
  public final Button btnSelectPaymentMode;

  @NonNull
  public final ImageButton btnSwapLocations;

  @NonNull
  public final CardView chooseCurrentContainer;

  @NonNull
  public final TextViewRobotoMedium chooseLocationTitle;

  @NonNull
  public final LinearLayout chooseOnMapContainer;

  /**
   * Holds the same object as rootView, because bind gets it by casting the root instead of
   * searching for it. A change made through container therefore shows on getRoot, and the reverse.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextViewRobotoLight currentLocationInfo;

  @NonNull
  public final LinearLayout destinationContainer;

  @NonNull
  public final ImageView icBackLocation;

  @NonNull
  public final ImageView imgAddSavedLoc;

  @NonNull
  public final ImageView imgChooseFromMap;

  @NonNull
  public final ImageView imgPinFrequentlyUsed;

  @NonNull
  public final ImageView imgPinSavedHome;

  @NonNull
  public final ImageView imgPinSavedWork;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView locationListView;

  @NonNull
  public final CardView nearbyDestinationContainer;

  @NonNull
  public final CardView nearbyPlacesContainer;

  @NonNull
  public final LinearLayout paymentModeContainer;

  @NonNull
  public final CardView previousDropOffContainer;

  @NonNull
  public final CardView previousPickupContainer;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final RecyclerView rvDropOffSpots;

  @NonNull
  public final RecyclerView rvNearbyLocation;

  @NonNull
  public final RecyclerView rvPickupSpots;

  @NonNull
  public final RecyclerView rvSavedLocation;

  @NonNull
  public final RecyclerView rvSavedLocationChoose;

  @NonNull
  public final TextView scheduleButtonText;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final CardView titleContainer;

  @NonNull
  public final AutoCompleteTextView tvDestNote;

  @NonNull
  public final AutoCompleteTextView tvDestinationLocation;

  @NonNull
  public final TextViewRobotoRegular tvNearbyPlace;

  @NonNull
  public final TextViewRobotoRegular tvNearbyPlaceSub;

  @NonNull
  public final TextViewRobotoRegular tvRecentLocation;

  @NonNull
  public final AutoCompleteTextView tvSourceLocation;

  @NonNull
  public final AutoCompleteTextView tvSourceNote;

  @NonNull
  public final TextView txSelectedPaymentMode;

  @NonNull
  public final TextViewRobotoLight txtCurrentLoc;

  @NonNull
  public final TextViewRobotoMedium txtFrequentlyUse;

  @NonNull
  public final TextViewRobotoMedium txtNearbyDestination;

  @NonNull
  public final TextViewRobotoMedium txtNearbyPlaces;

  @NonNull
  public final TextViewRobotoMedium txtPickUpLocation;

  @NonNull
  public final TextViewRobotoMedium txtPreviousDropOffLocation;

  @NonNull
  public final TextViewRobotoMedium txtSavedLocation;

  /**
   * Stores each argument as given, with no checks; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded. Many neighbouring parameters share a type,
   * such as the run of TextViewRobotoMedium ones. A swap between them would still compile yet bind
   * the wrong view to a field, so this order must match the arguments in bind's return statement.
   */
  private FragmentChooseRideOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout RideDetailsLayout, @NonNull ImageView bntInfoService,
      @NonNull TextViewRobotoMedium btnChooseOnMap, @NonNull LinearLayout btnChooseOnMapCurrent,
      @NonNull ImageButton btnClearEtDest, @NonNull ImageButton btnClearEtSource,
      @NonNull TextViewRobotoLight btnClose, @NonNull Button btnLeavingTime,
      @NonNull Button btnMobility, @NonNull TextViewRobotoLight btnNext, @NonNull Button btnRiderNum,
      @NonNull CardView btnScheduledTrip, @NonNull Button btnSelectPaymentMode,
      @NonNull ImageButton btnSwapLocations, @NonNull CardView chooseCurrentContainer,
      @NonNull TextViewRobotoMedium chooseLocationTitle,
      @NonNull LinearLayout chooseOnMapContainer, @NonNull ConstraintLayout container,
      @NonNull TextViewRobotoLight currentLocationInfo,
      @NonNull LinearLayout destinationContainer, @NonNull ImageView icBackLocation,
      @NonNull ImageView imgAddSavedLoc, @NonNull ImageView imgChooseFromMap,
      @NonNull ImageView imgPinFrequentlyUsed, @NonNull ImageView imgPinSavedHome,
      @NonNull ImageView imgPinSavedWork, @NonNull ListView listView,
      @NonNull ListView locationListView, @NonNull CardView nearbyDestinationContainer,
      @NonNull CardView nearbyPlacesContainer, @NonNull LinearLayout paymentModeContainer,
      @NonNull CardView previousDropOffContainer, @NonNull CardView previousPickupContainer,
      @NonNull ImageView productLogo, @NonNull RecyclerView rvDropOffSpots,
      @NonNull RecyclerView rvNearbyLocation, @NonNull RecyclerView rvPickupSpots,
      @NonNull RecyclerView rvSavedLocation, @NonNull RecyclerView rvSavedLocationChoose,
      @NonNull TextView scheduleButtonText, @NonNull LinearLayout sourceContainer,
      @NonNull CardView titleContainer, @NonNull AutoCompleteTextView tvDestNote,
      @NonNull AutoCompleteTextView tvDestinationLocation,
      @NonNull TextViewRobotoRegular tvNearbyPlace,
      @NonNull TextViewRobotoRegular tvNearbyPlaceSub,
      @NonNull TextViewRobotoRegular tvRecentLocation,
      @NonNull AutoCompleteTextView tvSourceLocation, @NonNull AutoCompleteTextView tvSourceNote,
      @NonNull TextView txSelectedPaymentMode, @NonNull TextViewRobotoLight txtCurrentLoc,
      @NonNull TextViewRobotoMedium txtFrequentlyUse,
      @NonNull TextViewRobotoMedium txtNearbyDestination,
      @NonNull TextViewRobotoMedium txtNearbyPlaces,
      @NonNull TextViewRobotoMedium txtPickUpLocation,
      @NonNull TextViewRobotoMedium txtPreviousDropOffLocation,
      @NonNull TextViewRobotoMedium txtSavedLocation) {
    // Each parameter goes to the field of the same name. With this many parameters of one type, a
    // mismatched name here would quietly cross-wire two views.
    this.rootView = rootView;
    this.RideDetailsLayout = RideDetailsLayout;
    this.bntInfoService = bntInfoService;
    this.btnChooseOnMap = btnChooseOnMap;
    this.btnChooseOnMapCurrent = btnChooseOnMapCurrent;
    this.btnClearEtDest = btnClearEtDest;
    this.btnClearEtSource = btnClearEtSource;
    this.btnClose = btnClose;
    this.btnLeavingTime = btnLeavingTime;
    this.btnMobility = btnMobility;
    this.btnNext = btnNext;
    this.btnRiderNum = btnRiderNum;
    this.btnScheduledTrip = btnScheduledTrip;
    this.btnSelectPaymentMode = btnSelectPaymentMode;
    this.btnSwapLocations = btnSwapLocations;
    this.chooseCurrentContainer = chooseCurrentContainer;
    this.chooseLocationTitle = chooseLocationTitle;
    this.chooseOnMapContainer = chooseOnMapContainer;
    this.container = container;
    this.currentLocationInfo = currentLocationInfo;
    this.destinationContainer = destinationContainer;
    this.icBackLocation = icBackLocation;
    this.imgAddSavedLoc = imgAddSavedLoc;
    this.imgChooseFromMap = imgChooseFromMap;
    this.imgPinFrequentlyUsed = imgPinFrequentlyUsed;
    this.imgPinSavedHome = imgPinSavedHome;
    this.imgPinSavedWork = imgPinSavedWork;
    this.listView = listView;
    this.locationListView = locationListView;
    this.nearbyDestinationContainer = nearbyDestinationContainer;
    this.nearbyPlacesContainer = nearbyPlacesContainer;
    this.paymentModeContainer = paymentModeContainer;
    this.previousDropOffContainer = previousDropOffContainer;
    this.previousPickupContainer = previousPickupContainer;
    this.productLogo = productLogo;
    this.rvDropOffSpots = rvDropOffSpots;
    this.rvNearbyLocation = rvNearbyLocation;
    this.rvPickupSpots = rvPickupSpots;
    this.rvSavedLocation = rvSavedLocation;
    this.rvSavedLocationChoose = rvSavedLocationChoose;
    this.scheduleButtonText = scheduleButtonText;
    this.sourceContainer = sourceContainer;
    this.titleContainer = titleContainer;
    this.tvDestNote = tvDestNote;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvNearbyPlace = tvNearbyPlace;
    this.tvNearbyPlaceSub = tvNearbyPlaceSub;
    this.tvRecentLocation = tvRecentLocation;
    this.tvSourceLocation = tvSourceLocation;
    this.tvSourceNote = tvSourceNote;
    this.txSelectedPaymentMode = txSelectedPaymentMode;
    this.txtCurrentLoc = txtCurrentLoc;
    this.txtFrequentlyUse = txtFrequentlyUse;
    this.txtNearbyDestination = txtNearbyDestination;
    this.txtNearbyPlaces = txtNearbyPlaces;
    this.txtPickUpLocation = txtPickUpLocation;
    this.txtPreviousDropOffLocation = txtPreviousDropOffLocation;
    this.txtSavedLocation = txtSavedLocation;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which Java allows as a
   * covariant override of the interface's View-returning method. The same object is also reachable
   * as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout params
   * here. The caller must place the returned root into a hierarchy itself.
   */
  @NonNull
  public static FragmentChooseRideOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below dereferences null and throws a NullPointerException.
   */
  @NonNull
  public static FragmentChooseRideOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent, while false
    // keeps it from attaching. Attaching happens below, after inflation is complete.
    View root = inflater.inflate(R.layout.fragment_choose_ride_options, parent, false);
    // Attaching by hand keeps root as the inflated view itself. Had inflate been told to attach,
    // it would return the parent instead, and bind would then search from the parent rather than
    // the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is still reported when the root has already
    // joined the parent. In that case the parent keeps the root even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Accepts any root whose tree contains all the ids below, whether it was inflated here or
   * elsewhere. It creates no views and only finds existing ones, so binding one root twice gives
   * two objects over the same views.
   */
  @NonNull
  public static FragmentChooseRideOptionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id being looked
    // up. The code after the block uses it to name the missing view.
    int id;
    // Each lookup follows one pattern: set id, search, and on null break out of missingId. The
    // break skips the return and falls through to the throw. The return inside the block is the
    // only normal exit, so reaching the code after the block always means a lookup failed.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // btnNext and txtSavedLocation are absent, the message names btnNext, because its lookup
      // comes earlier.
      id = R.id.RideDetailsLayout;
      // The result's type is taken from the variable it is assigned to. If the layout has a view
      // of another class under this id, the implied cast throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout RideDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (RideDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bntInfoService;
      ImageView bntInfoService = ViewBindings.findChildViewById(rootView, id);
      if (bntInfoService == null) {
        break missingId;
      }

      id = R.id.btnChooseOnMap;
      TextViewRobotoMedium btnChooseOnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseOnMap == null) {
        break missingId;
      }

      id = R.id.btnChooseOnMapCurrent;
      LinearLayout btnChooseOnMapCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseOnMapCurrent == null) {
        break missingId;
      }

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

      id = R.id.btnClose;
      TextViewRobotoLight btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeavingTime;
      Button btnLeavingTime = ViewBindings.findChildViewById(rootView, id);
      if (btnLeavingTime == null) {
        break missingId;
      }

      id = R.id.btnMobility;
      Button btnMobility = ViewBindings.findChildViewById(rootView, id);
      if (btnMobility == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextViewRobotoLight btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnRiderNum;
      Button btnRiderNum = ViewBindings.findChildViewById(rootView, id);
      if (btnRiderNum == null) {
        break missingId;
      }

      id = R.id.btnScheduledTrip;
      CardView btnScheduledTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduledTrip == null) {
        break missingId;
      }

      id = R.id.btnSelectPaymentMode;
      Button btnSelectPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPaymentMode == null) {
        break missingId;
      }

      id = R.id.btnSwapLocations;
      ImageButton btnSwapLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapLocations == null) {
        break missingId;
      }

      id = R.id.chooseCurrentContainer;
      CardView chooseCurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseCurrentContainer == null) {
        break missingId;
      }

      id = R.id.chooseLocationTitle;
      TextViewRobotoMedium chooseLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseLocationTitle == null) {
        break missingId;
      }

      id = R.id.chooseOnMapContainer;
      LinearLayout chooseOnMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseOnMapContainer == null) {
        break missingId;
      }

      // No search is made for container, because the root itself is that element; the cast makes
      // container the very object later passed as rootView. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException, but only when all earlier lookups have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.currentLocationInfo;
      TextViewRobotoLight currentLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationInfo == null) {
        break missingId;
      }

      id = R.id.destinationContainer;
      LinearLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.icBackLocation;
      ImageView icBackLocation = ViewBindings.findChildViewById(rootView, id);
      if (icBackLocation == null) {
        break missingId;
      }

      id = R.id.imgAddSavedLoc;
      ImageView imgAddSavedLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgAddSavedLoc == null) {
        break missingId;
      }

      id = R.id.imgChooseFromMap;
      ImageView imgChooseFromMap = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseFromMap == null) {
        break missingId;
      }

      id = R.id.imgPinFrequentlyUsed;
      ImageView imgPinFrequentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (imgPinFrequentlyUsed == null) {
        break missingId;
      }

      id = R.id.imgPinSavedHome;
      ImageView imgPinSavedHome = ViewBindings.findChildViewById(rootView, id);
      if (imgPinSavedHome == null) {
        break missingId;
      }

      id = R.id.imgPinSavedWork;
      ImageView imgPinSavedWork = ViewBindings.findChildViewById(rootView, id);
      if (imgPinSavedWork == null) {
        break missingId;
      }

      // listView and locationListView come from separate ids and are separate views. bind sets no
      // adapter on either, so neither shows rows until the caller supplies one.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.locationListView;
      ListView locationListView = ViewBindings.findChildViewById(rootView, id);
      if (locationListView == null) {
        break missingId;
      }

      id = R.id.nearbyDestinationContainer;
      CardView nearbyDestinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyDestinationContainer == null) {
        break missingId;
      }

      id = R.id.nearbyPlacesContainer;
      CardView nearbyPlacesContainer = ViewBindings.findChildViewById(rootView, id);
      if (nearbyPlacesContainer == null) {
        break missingId;
      }

      id = R.id.paymentModeContainer;
      LinearLayout paymentModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeContainer == null) {
        break missingId;
      }

      id = R.id.previousDropOffContainer;
      CardView previousDropOffContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousDropOffContainer == null) {
        break missingId;
      }

      id = R.id.previousPickupContainer;
      CardView previousPickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousPickupContainer == null) {
        break missingId;
      }

      id = R.id.productLogo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      // The RecyclerView lookups only find the widgets; bind gives none of them a layout manager
      // or an adapter. A RecyclerView without a layout manager lays out no items, so the caller
      // must set both before any row appears.
      id = R.id.rvDropOffSpots;
      RecyclerView rvDropOffSpots = ViewBindings.findChildViewById(rootView, id);
      if (rvDropOffSpots == null) {
        break missingId;
      }

      id = R.id.rvNearbyLocation;
      RecyclerView rvNearbyLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvNearbyLocation == null) {
        break missingId;
      }

      id = R.id.rvPickupSpots;
      RecyclerView rvPickupSpots = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupSpots == null) {
        break missingId;
      }

      id = R.id.rvSavedLocation;
      RecyclerView rvSavedLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedLocation == null) {
        break missingId;
      }

      id = R.id.rvSavedLocationChoose;
      RecyclerView rvSavedLocationChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedLocationChoose == null) {
        break missingId;
      }

      id = R.id.scheduleButtonText;
      TextView scheduleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonText == null) {
        break missingId;
      }

      // The id spelled source_container feeds the sourceContainer field. Renaming the id in the
      // layout, or the field, means editing this lookup to match.
      id = R.id.source_container;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      CardView titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvDestNote;
      AutoCompleteTextView tvDestNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDestNote == null) {
        break missingId;
      }

      id = R.id.tvDestinationLocation;
      AutoCompleteTextView tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tvNearbyPlace;
      TextViewRobotoRegular tvNearbyPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyPlace == null) {
        break missingId;
      }

      id = R.id.tvNearbyPlaceSub;
      TextViewRobotoRegular tvNearbyPlaceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyPlaceSub == null) {
        break missingId;
      }

      id = R.id.tvRecentLocation;
      TextViewRobotoRegular tvRecentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLocation == null) {
        break missingId;
      }

      id = R.id.tvSourceLocation;
      AutoCompleteTextView tvSourceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLocation == null) {
        break missingId;
      }

      id = R.id.tvSourceNote;
      AutoCompleteTextView tvSourceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNote == null) {
        break missingId;
      }

      id = R.id.txSelectedPaymentMode;
      TextView txSelectedPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (txSelectedPaymentMode == null) {
        break missingId;
      }

      id = R.id.txtCurrentLoc;
      TextViewRobotoLight txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      id = R.id.txtFrequentlyUse;
      TextViewRobotoMedium txtFrequentlyUse = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequentlyUse == null) {
        break missingId;
      }

      id = R.id.txtNearbyDestination;
      TextViewRobotoMedium txtNearbyDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtNearbyDestination == null) {
        break missingId;
      }

      id = R.id.txtNearbyPlaces;
      TextViewRobotoMedium txtNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (txtNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.txtPickUpLocation;
      TextViewRobotoMedium txtPickUpLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPickUpLocation == null) {
        break missingId;
      }

      id = R.id.txtPreviousDropOffLocation;
      TextViewRobotoMedium txtPreviousDropOffLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousDropOffLocation == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is present and the return below runs.
      id = R.id.txtSavedLocation;
      TextViewRobotoMedium txtSavedLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedLocation == null) {
        break missingId;
      }

      // Arguments go in by position, so their order must track the constructor's parameter list
      // exactly. rootView and container are the same cast object, so the binding holds the root
      // under two names.
      return new FragmentChooseRideOptionsBinding((ConstraintLayout) rootView, RideDetailsLayout,
          bntInfoService, btnChooseOnMap, btnChooseOnMapCurrent, btnClearEtDest, btnClearEtSource,
          btnClose, btnLeavingTime, btnMobility, btnNext, btnRiderNum, btnScheduledTrip,
          btnSelectPaymentMode, btnSwapLocations, chooseCurrentContainer, chooseLocationTitle,
          chooseOnMapContainer, container, currentLocationInfo, destinationContainer, icBackLocation,
          imgAddSavedLoc, imgChooseFromMap, imgPinFrequentlyUsed, imgPinSavedHome, imgPinSavedWork,
          listView, locationListView, nearbyDestinationContainer, nearbyPlacesContainer,
          paymentModeContainer, previousDropOffContainer, previousPickupContainer, productLogo,
          rvDropOffSpots, rvNearbyLocation, rvPickupSpots, rvSavedLocation, rvSavedLocationChoose,
          scheduleButtonText, sourceContainer, titleContainer, tvDestNote, tvDestinationLocation,
          tvNearbyPlace, tvNearbyPlaceSub, tvRecentLocation, tvSourceLocation, tvSourceNote,
          txSelectedPaymentMode, txtCurrentLoc, txtFrequentlyUse, txtNearbyDestination,
          txtNearbyPlaces, txtPickUpLocation, txtPreviousDropOffLocation, txtSavedLocation);
    }
    // The id still holds the lookup that failed, so the message names the first missing view in
    // check order. getResourceName returns the package:type/entry form, for example
    // "com.talronex:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with empty
    // fields. Because inflate returns bind's result directly, this exception also leaves both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
