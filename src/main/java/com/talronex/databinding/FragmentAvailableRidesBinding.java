/*
 * Binds the available-rides layout to thirteen typed child references plus its ConstraintLayout
 * root. Inflate builds the tree from R.layout.fragment_available_rides and passes it to bind. Bind
 * takes availableRideContainer straight from the root, then looks up the other twelve children in
 * field order. It throws a NullPointerException naming the first ID that cannot be found. The
 * constructed object only holds these final references, which point at the live views of the
 * inflated tree.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.TextViewRobotoRegular;

public final class FragmentAvailableRidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind fills it by casting the root, not by an ID lookup, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout availableRideContainer;

  @NonNull
  public final LinearLayout availableRidesDetailsWrapper;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final ImageButton btnCloseRides;

  @NonNull
  public final TextView confirmationTitle;

  /**
   * A separate view from confirmationTitle, with its own ID; the two are resolved and checked
   * independently.
   */
  @NonNull
  public final TextView confirmationTitles;

  @NonNull
  public final ImageView driverProfileImage;

  @NonNull
  public final ConstraintLayout newTripContainer;

  @NonNull
  public final FrameLayout notifContainer;

  @NonNull
  public final RecyclerView rvAvailableRides;

  @NonNull
  public final ConstraintLayout submittedTripConfirmation;

  @NonNull
  public final TextViewRobotoRegular transitionalMessages;

  @NonNull
  public final TextView tvAvailableRides;

  private FragmentAvailableRidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout availableRideContainer,
      @NonNull LinearLayout availableRidesDetailsWrapper, @NonNull Button btnCancelRequest,
      @NonNull ImageButton btnCloseRides, @NonNull TextView confirmationTitle,
      @NonNull TextView confirmationTitles, @NonNull ImageView driverProfileImage,
      @NonNull ConstraintLayout newTripContainer, @NonNull FrameLayout notifContainer,
      @NonNull RecyclerView rvAvailableRides,
      @NonNull ConstraintLayout submittedTripConfirmation,
      @NonNull TextViewRobotoRegular transitionalMessages, @NonNull TextView tvAvailableRides) {
    this.rootView = rootView;
    this.availableRideContainer = availableRideContainer;
    this.availableRidesDetailsWrapper = availableRidesDetailsWrapper;
    this.btnCancelRequest = btnCancelRequest;
    this.btnCloseRides = btnCloseRides;
    this.confirmationTitle = confirmationTitle;
    this.confirmationTitles = confirmationTitles;
    this.driverProfileImage = driverProfileImage;
    this.newTripContainer = newTripContainer;
    this.notifContainer = notifContainer;
    this.rvAvailableRides = rvAvailableRides;
    this.submittedTripConfirmation = submittedTripConfirmation;
    this.transitionalMessages = transitionalMessages;
    this.tvAvailableRides = tvAvailableRides;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableRidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableRidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is the explicit step below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_available_rides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableRidesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // No ID is assigned before this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here directly and the label exit is never used. The root's own ID is
      // not checked.
      ConstraintLayout availableRideContainer = (ConstraintLayout) rootView;

      // From here on, each lookup casts its generic result to the declared field type, so a view
      // of the wrong type throws ClassCastException instead of being reported as missing.
      id = R.id.availableRidesDetailsWrapper;
      LinearLayout availableRidesDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (availableRidesDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.btnCancelRequest;
      Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btnCloseRides;
      ImageButton btnCloseRides = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRides == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.confirmationTitles;
      TextView confirmationTitles = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitles == null) {
        break missingId;
      }

      // The IDs driver_profile_image and transitional_messages use underscores while their fields
      // use camel case. Renaming either ID in the layout means changing the R.id reference here.
      id = R.id.driver_profile_image;
      ImageView driverProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (driverProfileImage == null) {
        break missingId;
      }

      id = R.id.newTripContainer;
      ConstraintLayout newTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (newTripContainer == null) {
        break missingId;
      }

      id = R.id.notifContainer;
      FrameLayout notifContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifContainer == null) {
        break missingId;
      }

      id = R.id.rvAvailableRides;
      RecyclerView rvAvailableRides = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableRides == null) {
        break missingId;
      }

      id = R.id.submittedTripConfirmation;
      ConstraintLayout submittedTripConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (submittedTripConfirmation == null) {
        break missingId;
      }

      id = R.id.transitional_messages;
      TextViewRobotoRegular transitionalMessages = ViewBindings.findChildViewById(rootView, id);
      if (transitionalMessages == null) {
        break missingId;
      }

      id = R.id.tvAvailableRides;
      TextView tvAvailableRides = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRides == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, and availableRideContainer passes the same
      // object a second time in the next position.
      return new FragmentAvailableRidesBinding((ConstraintLayout) rootView, availableRideContainer,
          availableRidesDetailsWrapper, btnCancelRequest, btnCloseRides, confirmationTitle,
          confirmationTitles, driverProfileImage, newTripContainer, notifContainer, rvAvailableRides,
          submittedTripConfirmation, transitionalMessages, tvAvailableRides);
    }
    // For example, if notifContainer is missing, the seven earlier lookups pass, id holds
    // R.id.notifContainer, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
