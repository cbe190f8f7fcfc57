/*
 * Ties the home screen layout to typed fields. inflate() builds the activity_home view tree and
 * passes its root to bind(). bind() looks up each required view by id, wraps each of the five
 * included sub-layouts in its own binding class, and hands the results to the private constructor.
 * Callers keep the returned object and read its public final fields, which never change after
 * construction. If a view is absent from the tree, bind() stops at that lookup and throws a
 * NullPointerException naming the id, so the layout and this class must change together.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoLight;
import com.talronex.ui.custom.TextViewRobotoRegular;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot(). bind() casts whatever view
   * it receives to CoordinatorLayout, so the layout's root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a raw view but the binding of an included layout, made by LayoutAppUpdatesBinding.bind()
   * on the view found under R.id.appUpdates. Reach the included children through this object.
   */
  @NonNull
  public final LayoutAppUpdatesBinding appUpdates;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final FrameLayout bottomWindowContainer;

  @NonNull
  public final Button btnAppBookingPaused;

  @NonNull
  public final Button btnCallToBook;

  @NonNull
  public final ImageButton btnClearEtDest;

  @NonNull
  public final ImageButton btnClearEtDests;

  @NonNull
  public final ImageButton btnClearEtSource;

  @NonNull
  public final Button btnGoBackFave;

  @NonNull
  public final Button btnHomeNext;

  @NonNull
  public final Button btnSaveLoc;

  @NonNull
  public final ImageButton btnSwapLocations;

  @NonNull
  public final CardView cardSelectLocation;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final FrameLayout chooseFromContainer;

  /**
   * The same object as rootView. bind() casts the root instead of searching for it, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final CoordinatorLayout commonContainer;

  @NonNull
  public final CardView cvDestination;

  @NonNull
  public final LinearLayout destinationContainer;

  @NonNull
  public final EditText edtNotesRequest;

  /**
   * Found by searching under the root, so this is a nested CoordinatorLayout separate from
   * commonContainer and rootView.
   */
  @NonNull
  public final CoordinatorLayout homeActivityContainer;

  @NonNull
  public final ImageView icNotes;

  @NonNull
  public final ImageButton imgBackFave;

  /**
   * Another included layout held as its binding. Only the binding is stored; the plain View that
   * bind() found for it is not kept in a field.
   */
  @NonNull
  public final IncludeSelectAServiceFragmentBinding layoutSelectServiceInfo;

  @NonNull
  public final LinearLayout leavingTimeContainer;

  @NonNull
  public final View lineView;

  @NonNull
  public final View locationAnchor;

  @NonNull
  public final LinearLayout notesLayout;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final TextViewRobotoRegular riderCount;

  @NonNull
  public final LinearLayout riderCountContainer;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final LinearLayout sourceContainer;

  @NonNull
  public final TextView titleFave;

  /**
   * Each of the three toolbar fields wraps an included layout in its own binding, created in
   * bind() right after its container view is found.
   */
  @NonNull
  public final IncludeGreenToolbarBinding toolbarGreen;

  @NonNull
  public final IncludeLocationToolbarBinding toolbarLocation;

  @NonNull
  public final IncludeToolbarLogoBinding toolbarLogo;

  @NonNull
  public final TextViewRobotoLight tvBottomWindowTitle;

  @NonNull
  public final EditText tvDestinationLocation;

  @NonNull
  public final EditText tvSourceLocation;

  @NonNull
  public final TextView txtSelectedAddressFromMap;

  @NonNull
  public final ImageView virtualLocationMarker;

  /**
   * Only stores its arguments; all lookups and checks happen in bind(). Argument order must match
   * the call in bind() exactly. Many neighbouring parameters share a type (several Buttons,
   * ImageButtons and EditTexts), so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppUpdatesBinding appUpdates, @NonNull NestedScrollView bottomSheet,
      @NonNull FrameLayout bottomWindowContainer, @NonNull Button btnAppBookingPaused,
      @NonNull Button btnCallToBook, @NonNull ImageButton btnClearEtDest,
      @NonNull ImageButton btnClearEtDests, @NonNull ImageButton btnClearEtSource,
      @NonNull Button btnGoBackFave, @NonNull Button btnHomeNext, @NonNull Button btnSaveLoc,
      @NonNull ImageButton btnSwapLocations, @NonNull CardView cardSelectLocation,
      @NonNull FrameLayout cardView, @NonNull FrameLayout chooseFromContainer,
      @NonNull CoordinatorLayout commonContainer, @NonNull CardView cvDestination,
      @NonNull LinearLayout destinationContainer, @NonNull EditText edtNotesRequest,
      @NonNull CoordinatorLayout homeActivityContainer, @NonNull ImageView icNotes,
      @NonNull ImageButton imgBackFave,
      @NonNull IncludeSelectAServiceFragmentBinding layoutSelectServiceInfo,
      @NonNull LinearLayout leavingTimeContainer, @NonNull View lineView,
      @NonNull View locationAnchor, @NonNull LinearLayout notesLayout,
      @NonNull FrameLayout profileContainer, @NonNull TextViewRobotoRegular riderCount,
      @NonNull LinearLayout riderCountContainer, @NonNull RecyclerView servicesRecyclerView,
      @NonNull LinearLayout sourceContainer, @NonNull TextView titleFave,
      @NonNull IncludeGreenToolbarBinding toolbarGreen,
      @NonNull IncludeLocationToolbarBinding toolbarLocation,
      @NonNull IncludeToolbarLogoBinding toolbarLogo,
      @NonNull TextViewRobotoLight tvBottomWindowTitle, @NonNull EditText tvDestinationLocation,
      @NonNull EditText tvSourceLocation, @NonNull TextView txtSelectedAddressFromMap,
      @NonNull ImageView virtualLocationMarker) {
    this.rootView = rootView;
    this.appUpdates = appUpdates;
    this.bottomSheet = bottomSheet;
    this.bottomWindowContainer = bottomWindowContainer;
    this.btnAppBookingPaused = btnAppBookingPaused;
    this.btnCallToBook = btnCallToBook;
    this.btnClearEtDest = btnClearEtDest;
    this.btnClearEtDests = btnClearEtDests;
    this.btnClearEtSource = btnClearEtSource;
    this.btnGoBackFave = btnGoBackFave;
    this.btnHomeNext = btnHomeNext;
    this.btnSaveLoc = btnSaveLoc;
    this.btnSwapLocations = btnSwapLocations;
    this.cardSelectLocation = cardSelectLocation;
    this.cardView = cardView;
    this.chooseFromContainer = chooseFromContainer;
    this.commonContainer = commonContainer;
    this.cvDestination = cvDestination;
    this.destinationContainer = destinationContainer;
    this.edtNotesRequest = edtNotesRequest;
    this.homeActivityContainer = homeActivityContainer;
    this.icNotes = icNotes;
    this.imgBackFave = imgBackFave;
    this.layoutSelectServiceInfo = layoutSelectServiceInfo;
    this.leavingTimeContainer = leavingTimeContainer;
    this.lineView = lineView;
    this.locationAnchor = locationAnchor;
    this.notesLayout = notesLayout;
    this.profileContainer = profileContainer;
    this.riderCount = riderCount;
    this.riderCountContainer = riderCountContainer;
    this.servicesRecyclerView = servicesRecyclerView;
    this.sourceContainer = sourceContainer;
    this.titleFave = titleFave;
    this.toolbarGreen = toolbarGreen;
    this.toolbarLocation = toolbarLocation;
    this.toolbarLogo = toolbarLogo;
    this.tvBottomWindowTitle = tvBottomWindowTitle;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvSourceLocation = tvSourceLocation;
    this.txtSelectedAddressFromMap = txtSelectedAddressFromMap;
    this.virtualLocationMarker = virtualLocationMarker;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root held since construction, typed as CoordinatorLayout instead of plain View.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is always false here. When the caller asks for it, attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach. If a view is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails the block is left with this
    // still set, and the code after the block turns it into the error message.
    int id;
    // Labelled block used as one exit for every failure: each null check breaks out of it and
    // skips the return at its end. Lookups run in the order written, so if two views are missing,
    // the earlier one is reported. Example: if btnCallToBook is absent, the checks for appUpdates,
    // bottomSheet, bottomWindowContainer and btnAppBookingPaused pass, id holds
    // R.id.btnCallToBook, and the exception names that id.
    missingId: {
      id = R.id.appUpdates;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. Its return type is generic, so the typed locals below accept it without a cast; a
      // view of the wrong class would surface as a ClassCastException, not as null.
      View appUpdates = ViewBindings.findChildViewById(rootView, id);
      if (appUpdates == null) {
        break missingId;
      }
      // The included layout's binding is built at once, before the remaining lookups. Any
      // exception its own bind() raises propagates straight out of this method.
      LayoutAppUpdatesBinding binding_appUpdates = LayoutAppUpdatesBinding.bind(appUpdates);

      id = R.id.bottomSheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_window_container;
      FrameLayout bottomWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomWindowContainer == null) {
        break missingId;
      }

      id = R.id.btnAppBookingPaused;
      Button btnAppBookingPaused = ViewBindings.findChildViewById(rootView, id);
      if (btnAppBookingPaused == null) {
        break missingId;
      }

      id = R.id.btnCallToBook;
      Button btnCallToBook = ViewBindings.findChildViewById(rootView, id);
      if (btnCallToBook == null) {
        break missingId;
      }

      id = R.id.btnClearEtDest;
      ImageButton btnClearEtDest = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEtDest == null) {
        break missingId;
      }

      id = R.id.btnClearEtDests;
      ImageButton btnClearEtDests = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEtDests == null) {
        break missingId;
      }

      id = R.id.btnClearEtSource;
      ImageButton btnClearEtSource = ViewBindings.findChildViewById(rootView, id);
      if (btnClearEtSource == null) {
        break missingId;
      }

      id = R.id.btnGoBackFave;
      Button btnGoBackFave = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackFave == null) {
        break missingId;
      }

      id = R.id.btnHomeNext;
      Button btnHomeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeNext == null) {
        break missingId;
      }

      id = R.id.btnSaveLoc;
      Button btnSaveLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLoc == null) {
        break missingId;
      }

      id = R.id.btnSwapLocations;
      ImageButton btnSwapLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnSwapLocations == null) {
        break missingId;
      }

      id = R.id.cardSelectLocation;
      CardView cardSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectLocation == null) {
        break missingId;
      }

      id = R.id.cardView;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chooseFromContainer;
      FrameLayout chooseFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromContainer == null) {
        break missingId;
      }

      // No lookup here, because the root itself is this container, so it is cast. If the inflated
      // root is not a CoordinatorLayout, this throws ClassCastException instead of the missing-id
      // error, but only after the fifteen lookups above have succeeded.
      CoordinatorLayout commonContainer = (CoordinatorLayout) rootView;

      id = R.id.cvDestination;
      CardView cvDestination = ViewBindings.findChildViewById(rootView, id);
      if (cvDestination == null) {
        break missingId;
      }

      id = R.id.destinationContainer;
      LinearLayout destinationContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationContainer == null) {
        break missingId;
      }

      id = R.id.edtNotesRequest;
      EditText edtNotesRequest = ViewBindings.findChildViewById(rootView, id);
      if (edtNotesRequest == null) {
        break missingId;
      }

      id = R.id.home_activity_container;
      CoordinatorLayout homeActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityContainer == null) {
        break missingId;
      }

      id = R.id.icNotes;
      ImageView icNotes = ViewBindings.findChildViewById(rootView, id);
      if (icNotes == null) {
        break missingId;
      }

      id = R.id.imgBackFave;
      ImageButton imgBackFave = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFave == null) {
        break missingId;
      }

      id = R.id.layoutSelectServiceInfo;
      // Fetched as a plain View because only the binding built from it is passed on.
      View layoutSelectServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectServiceInfo == null) {
        break missingId;
      }
      IncludeSelectAServiceFragmentBinding binding_layoutSelectServiceInfo = IncludeSelectAServiceFragmentBinding.bind(layoutSelectServiceInfo);

      id = R.id.leavingTimeContainer;
      LinearLayout leavingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (leavingTimeContainer == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.locationAnchor;
      View locationAnchor = ViewBindings.findChildViewById(rootView, id);
      if (locationAnchor == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      LinearLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.profile_container;
      FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.riderCount;
      TextViewRobotoRegular riderCount = ViewBindings.findChildViewById(rootView, id);
      if (riderCount == null) {
        break missingId;
      }

      id = R.id.riderCountContainer;
      LinearLayout riderCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (riderCountContainer == null) {
        break missingId;
      }

      id = R.id.services_recycler_view;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.source_container;
      LinearLayout sourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceContainer == null) {
        break missingId;
      }

      id = R.id.titleFave;
      TextView titleFave = ViewBindings.findChildViewById(rootView, id);
      if (titleFave == null) {
        break missingId;
      }

      id = R.id.toolbarGreen;
      View toolbarGreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGreen == null) {
        break missingId;
      }
      // Each toolbar follows the same pattern: find the container, check it, then bind it. The
      // three bindings are made in declaration order, so a failure in the green toolbar's binding
      // stops the later two.
      IncludeGreenToolbarBinding binding_toolbarGreen = IncludeGreenToolbarBinding.bind(toolbarGreen);

      id = R.id.toolbarLocation;
      View toolbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocation == null) {
        break missingId;
      }
      IncludeLocationToolbarBinding binding_toolbarLocation = IncludeLocationToolbarBinding.bind(toolbarLocation);

      id = R.id.toolbarLogo;
      View toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }
      IncludeToolbarLogoBinding binding_toolbarLogo = IncludeToolbarLogoBinding.bind(toolbarLogo);

      id = R.id.tvBottomWindowTitle;
      TextViewRobotoLight tvBottomWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomWindowTitle == null) {
        break missingId;
      }

      id = R.id.tvDestinationLocation;
      EditText tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tvSourceLocation;
      EditText tvSourceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceLocation == null) {
        break missingId;
      }

      id = R.id.txtSelectedAddressFromMap;
      TextView txtSelectedAddressFromMap = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedAddressFromMap == null) {
        break missingId;
      }

      id = R.id.virtualLocationMarker;
      ImageView virtualLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (virtualLocationMarker == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is cast again here, and the
      // arguments must follow the constructor's parameter list one for one.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, binding_appUpdates, bottomSheet,
          bottomWindowContainer, btnAppBookingPaused, btnCallToBook, btnClearEtDest,
          btnClearEtDests, btnClearEtSource, btnGoBackFave, btnHomeNext, btnSaveLoc,
          btnSwapLocations, cardSelectLocation, cardView, chooseFromContainer, commonContainer,
          cvDestination, destinationContainer, edtNotesRequest, homeActivityContainer, icNotes,
          imgBackFave, binding_layoutSelectServiceInfo, leavingTimeContainer, lineView,
          locationAnchor, notesLayout, profileContainer, riderCount, riderCountContainer,
          servicesRecyclerView, sourceContainer, titleFave, binding_toolbarGreen,
          binding_toolbarLocation, binding_toolbarLogo, tvBottomWindowTitle, tvDestinationLocation,
          tvSourceLocation, txtSelectedAddressFromMap, virtualLocationMarker);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported to the caller as this NullPointerException;
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
