/*
 * Binds the views of the fragment_complete_fragment layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind, which looks up each required child by id and hands them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so one binding stays tied to one tree, and a missing child stops construction with
 * an exception instead of leaving a null field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class FragmentCompleteFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind requires it to be a RelativeLayout because of the
   * cast before the constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billLabel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout negativeRating;

  @NonNull
  public final LinearLayout positiveRating;

  @NonNull
  public final LinearLayout rbContent;

  @NonNull
  public final LinearLayout requestRideLayout;

  @NonNull
  public final TextView rideLabel;

  @NonNull
  public final ImageButton thumbsDown;

  @NonNull
  public final ImageButton thumbsUp;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvDestAddress;

  @NonNull
  public final TextView tvHeaderBillAmount;

  @NonNull
  public final TextView tvHeaderBonusAmount;

  @NonNull
  public final TextView tvPickUpAddress;

  @NonNull
  public final TextView tvRideTime;

  @NonNull
  public final EditText txtComments;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it.
   */
  private FragmentCompleteFragmentBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView billLabel, @NonNull Button btnSubmit,
                                          @NonNull LinearLayout negativeRating,
                                          @NonNull LinearLayout positiveRating,
                                          @NonNull LinearLayout rbContent,
                                          @NonNull LinearLayout requestRideLayout,
                                          @NonNull TextView rideLabel, @NonNull ImageButton thumbsDown,
                                          @NonNull ImageButton thumbsUp, @NonNull TextView tvBillAmount,
                                          @NonNull TextView tvBonusAmount, @NonNull TextView tvDestAddress,
                                          @NonNull TextView tvHeaderBillAmount,
                                          @NonNull TextView tvHeaderBonusAmount,
                                          @NonNull TextView tvPickUpAddress, @NonNull TextView tvRideTime,
                                          @NonNull EditText txtComments) {
    // Fields are assigned only here and never reassigned, so each one refers to the same view for
    // the life of the binding.
    this.rootView = rootView;
    this.billLabel = billLabel;
    this.btnSubmit = btnSubmit;
    this.negativeRating = negativeRating;
    this.positiveRating = positiveRating;
    this.rbContent = rbContent;
    this.requestRideLayout = requestRideLayout;
    this.rideLabel = rideLabel;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
    this.tvBillAmount = tvBillAmount;
    this.tvBonusAmount = tvBonusAmount;
    this.tvDestAddress = tvDestAddress;
    this.tvHeaderBillAmount = tvHeaderBillAmount;
    this.tvHeaderBonusAmount = tvHeaderBonusAmount;
    this.tvPickUpAddress = tvPickUpAddress;
    this.tvRideTime = tvRideTime;
    this.txtComments = txtComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no layout params from a
    // container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only to build layout params for the root. Attaching
    // happens in the next step, so parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first missing view.
    // For example, if bill_label is found but btnSubmit is not, id holds R.id.btnSubmit when
    // control reaches the error path, and the later fifteen lookups never run.
    missingId: {
      id = R.id.bill_label;
      // findChildViewById searches below rootView and returns null when no descendant has that id,
      // which is what each null check below catches.
      TextView billLabel = ViewBindings.findChildViewById(rootView, id);
      if (billLabel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.negative_rating;
      LinearLayout negativeRating = ViewBindings.findChildViewById(rootView, id);
      if (negativeRating == null) {
        break missingId;
      }

      id = R.id.positive_rating;
      LinearLayout positiveRating = ViewBindings.findChildViewById(rootView, id);
      if (positiveRating == null) {
        break missingId;
      }

      id = R.id.rbContent;
      LinearLayout rbContent = ViewBindings.findChildViewById(rootView, id);
      if (rbContent == null) {
        break missingId;
      }

      id = R.id.request_ride_layout;
      LinearLayout requestRideLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestRideLayout == null) {
        break missingId;
      }

      id = R.id.ride_label;
      TextView rideLabel = ViewBindings.findChildViewById(rootView, id);
      if (rideLabel == null) {
        break missingId;
      }

      id = R.id.thumbs_down;
      ImageButton thumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDown == null) {
        break missingId;
      }

      id = R.id.thumbs_up;
      ImageButton thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      id = R.id.tvBillAmount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvDestAddress;
      TextView tvDestAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestAddress == null) {
        break missingId;
      }

      id = R.id.tvHeaderBillAmount;
      TextView tvHeaderBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBillAmount == null) {
        break missingId;
      }

      id = R.id.tvHeaderBonusAmount;
      TextView tvHeaderBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvPickUpAddress;
      TextView tvPickUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpAddress == null) {
        break missingId;
      }

      id = R.id.tvRideTime;
      TextView tvRideTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRideTime == null) {
        break missingId;
      }

      id = R.id.txt_comments;
      EditText txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // root view is not a RelativeLayout.
      return new FragmentCompleteFragmentBinding((RelativeLayout) rootView, billLabel, btnSubmit,
          negativeRating, positiveRating, rbContent, requestRideLayout, rideLabel, thumbsDown,
          thumbsUp, tvBillAmount, tvBonusAmount, tvDestAddress, tvHeaderBillAmount,
          tvHeaderBonusAmount, tvPickUpAddress, tvRideTime, txtComments);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of a number. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes to the caller of bind or inflate, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
