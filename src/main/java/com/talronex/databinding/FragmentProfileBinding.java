/*
 * Binds the fragment_profile layout, a LinearLayout root, to twenty-four typed child views: eleven
 * buttons, four layout containers, an image, three NonScrollableListView lists and five text
 * views. inflate creates the tree and passes its root to bind. bind must find all twenty-four ids
 * before the private constructor runs; the first absent id stops the lookup and is reported in a
 * NullPointerException. Because of this all-or-nothing check, code can read any field without a
 * null test. A layout edit that drops or renames a single id, however, makes every bind of this
 * layout fail.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;
import com.talronex.ui.custom.NonScrollableListView;
import com.talronex.ui.custom.TextViewRobotoLight;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top element must be a LinearLayout or
   * a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids mix two spellings: btnAssistance comes from id btnAssistance, while btnLogout comes
   * from btn_logout. Renaming an id means matching the exact spelling used in bind.
   */
  @NonNull
  public final Button btnAssistance;

  @NonNull
  public final Button btnChat;

  /**
   * Bound to id btn_logout.
   */
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnMembership;

  @NonNull
  public final Button btnMobilityNeeds;

  /**
   * Bound to id btn_notification.
   */
  @NonNull
  public final Button btnNotification;

  @NonNull
  public final Button btnPaymentMethod;

  /**
   * Bound to id btn_save_locations.
   */
  @NonNull
  public final Button btnSaveLocations;

  /**
   * Bound to id btn_trip_history.
   */
  @NonNull
  public final Button btnTripHistory;

  @NonNull
  public final Button btnWallet;

  @NonNull
  public final Button btnWalletHistory;

  /**
   * Bound to id layout_header.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Bound to id place_image.
   */
  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final LinearLayout profileContent;

  @NonNull
  public final RelativeLayout profileHeader;

  @NonNull
  public final FrameLayout progressBarLayout;

  /**
   * Typed as the custom NonScrollableListView. A view of another class at providers_collection
   * fails the assignment in bind with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final NonScrollableListView providersCollection;

  @NonNull
  public final NonScrollableListView supportCollection;

  @NonNull
  public final NonScrollableListView transportationNeedsCollection;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * tvUserBirthdate and version use TextViewRobotoLight, while the other three text fields are
   * plain TextView. Each layout element must match its field's class.
   */
  @NonNull
  public final TextViewRobotoLight tvUserBirthdate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextViewRobotoLight version;

  /**
   * Private, taking the root plus the twenty-four views in field order. Only bind calls it, after
   * every lookup has returned non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnAssistance,
      @NonNull Button btnChat, @NonNull Button btnLogout, @NonNull Button btnMembership,
      @NonNull Button btnMobilityNeeds, @NonNull Button btnNotification,
      @NonNull Button btnPaymentMethod, @NonNull Button btnSaveLocations,
      @NonNull Button btnTripHistory, @NonNull Button btnWallet, @NonNull Button btnWalletHistory,
      @NonNull LinearLayout layoutHeader, @NonNull ImageView placeImage,
      @NonNull LinearLayout profileContent, @NonNull RelativeLayout profileHeader,
      @NonNull FrameLayout progressBarLayout, @NonNull NonScrollableListView providersCollection,
      @NonNull NonScrollableListView supportCollection,
      @NonNull NonScrollableListView transportationNeedsCollection, @NonNull TextView tvPhoneNumber,
      @NonNull TextViewRobotoLight tvUserBirthdate, @NonNull TextView tvUserName,
      @NonNull TextView tvWalletBalance, @NonNull TextViewRobotoLight version) {
    this.rootView = rootView;
    this.btnAssistance = btnAssistance;
    this.btnChat = btnChat;
    this.btnLogout = btnLogout;
    this.btnMembership = btnMembership;
    this.btnMobilityNeeds = btnMobilityNeeds;
    this.btnNotification = btnNotification;
    this.btnPaymentMethod = btnPaymentMethod;
    this.btnSaveLocations = btnSaveLocations;
    this.btnTripHistory = btnTripHistory;
    this.btnWallet = btnWallet;
    this.btnWalletHistory = btnWalletHistory;
    this.layoutHeader = layoutHeader;
    this.placeImage = placeImage;
    this.profileContent = profileContent;
    this.profileHeader = profileHeader;
    this.progressBarLayout = progressBarLayout;
    this.providersCollection = providersCollection;
    this.supportCollection = supportCollection;
    this.transportationNeedsCollection = transportationNeedsCollection;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserBirthdate = tvUserBirthdate;
    this.tvUserName = tvUserName;
    this.tvWalletBalance = tvWalletBalance;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given parent layout params
    // nor added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts. The
    // parent still supplies layout params, and the add is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookup runs top to bottom and stops at the first null. For example, if btnAssistance and
    // btnChat are found but btn_logout is absent, id is R.id.btn_logout when the block is left,
    // and the remaining twenty-one lookups are skipped.
    missingId: {
      id = R.id.btnAssistance;
      Button btnAssistance = ViewBindings.findChildViewById(rootView, id);
      if (btnAssistance == null) {
        break missingId;
      }

      id = R.id.btnChat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnMembership;
      Button btnMembership = ViewBindings.findChildViewById(rootView, id);
      if (btnMembership == null) {
        break missingId;
      }

      id = R.id.btnMobilityNeeds;
      Button btnMobilityNeeds = ViewBindings.findChildViewById(rootView, id);
      if (btnMobilityNeeds == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      Button btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnPaymentMethod;
      Button btnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentMethod == null) {
        break missingId;
      }

      id = R.id.btn_save_locations;
      Button btnSaveLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveLocations == null) {
        break missingId;
      }

      id = R.id.btn_trip_history;
      Button btnTripHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnTripHistory == null) {
        break missingId;
      }

      id = R.id.btnWallet;
      Button btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.btnWalletHistory;
      Button btnWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletHistory == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.profileContent;
      LinearLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      RelativeLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The three list fields come from underscored ids, so providersCollection maps to
      // providers_collection.
      id = R.id.providers_collection;
      NonScrollableListView providersCollection = ViewBindings.findChildViewById(rootView, id);
      if (providersCollection == null) {
        break missingId;
      }

      id = R.id.support_collection;
      NonScrollableListView supportCollection = ViewBindings.findChildViewById(rootView, id);
      if (supportCollection == null) {
        break missingId;
      }

      id = R.id.transportation_needs_collection;
      NonScrollableListView transportationNeedsCollection = ViewBindings.findChildViewById(rootView, id);
      if (transportationNeedsCollection == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUserBirthdate;
      TextViewRobotoLight tvUserBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirthdate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Looked up last, so a missing version is reported only when every earlier view exists.
      id = R.id.version;
      TextViewRobotoLight version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; any root type other than LinearLayout
      // fails here with ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, btnAssistance, btnChat, btnLogout,
          btnMembership, btnMobilityNeeds, btnNotification, btnPaymentMethod, btnSaveLocations,
          btnTripHistory, btnWallet, btnWalletHistory, layoutHeader, placeImage, profileContent,
          profileHeader, progressBarLayout, providersCollection, supportCollection,
          transportationNeedsCollection, tvPhoneNumber, tvUserBirthdate, tvUserName,
          tvWalletBalance, version);
    }
    // getResourceName turns the id into its resource name so the message points at the layout
    // entry; only the first missing id appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
