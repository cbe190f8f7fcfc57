/*
 * Binds the ride feedback layout, whose RelativeLayout root holds fourteen id'd children: the
 * driver's photo, name and call button, thumbs-up and thumbs-down buttons with their rating
 * containers, a comment field, and submit and cancel buttons. inflate builds the tree from
 * R.layout.ride_feedback_fragment and passes its root to bind. bind resolves the children one by
 * one in constructor-argument order and constructs the binding only when all are found. The first
 * absent id stops the search and is reported in a NullPointerException. Every field is final and
 * non-null once an instance exists.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class RideFeedbackFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind and that every child was
   * searched under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCallDriver;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnSubmitFeedback;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout driverContainer;

  @NonNull
  public final RelativeLayout driverDetails;

  @NonNull
  public final ImageView ivDriverProfile;

  @NonNull
  public final LinearLayout negativeRating;

  @NonNull
  public final LinearLayout positiveRating;

  @NonNull
  public final LinearLayout rbContent;

  @NonNull
  public final ImageButton thumbsDown;

  @NonNull
  public final ImageButton thumbsUp;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final EditText txtComments;

  private RideFeedbackFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCallDriver, @NonNull Button btnCancelRequest,
      @NonNull Button btnSubmitFeedback, @NonNull View divider,
      @NonNull LinearLayout driverContainer, @NonNull RelativeLayout driverDetails,
      @NonNull ImageView ivDriverProfile, @NonNull LinearLayout negativeRating,
      @NonNull LinearLayout positiveRating, @NonNull LinearLayout rbContent,
      @NonNull ImageButton thumbsDown, @NonNull ImageButton thumbsUp,
      @NonNull TextView tvDriverName, @NonNull EditText txtComments) {
    this.rootView = rootView;
    this.btnCallDriver = btnCallDriver;
    this.btnCancelRequest = btnCancelRequest;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.divider = divider;
    this.driverContainer = driverContainer;
    this.driverDetails = driverDetails;
    this.ivDriverProfile = ivDriverProfile;
    this.negativeRating = negativeRating;
    this.positiveRating = positiveRating;
    this.rbContent = rbContent;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
    this.tvDriverName = tvDriverName;
    this.txtComments = txtComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater derive the root's layout params from it, while false
    // leaves attaching to the addView call; attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.ride_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideFeedbackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With fourteen checks the first null wins: if both thumbs_down and txt_comments are absent,
    // id is R.id.thumbs_down when the break leaves the block, and txt_comments is never searched.
    missingId: {
      id = R.id.btnCallDriver;
      ImageButton btnCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnCallDriver == null) {
        break missingId;
      }

      id = R.id.btnCancelRequest;
      Button btnCancelRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRequest == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.divider;
      // No narrower cast applies here, so only a missing id can fail this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.driver_container;
      LinearLayout driverContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.driver_details;
      RelativeLayout driverDetails = ViewBindings.findChildViewById(rootView, id);
      if (driverDetails == null) {
        break missingId;
      }

      id = R.id.ivDriverProfile;
      ImageView ivDriverProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverProfile == null) {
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

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      // R ids are app-wide, so txt_comments is the same id used by the rate-ride layout, but the
      // lookup is scoped to this rootView and finds only this layout's field.
      id = R.id.txt_comments;
      EditText txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all fourteen lookups succeed, so a wrong root
      // class surfaces as ClassCastException, not as a missing view.
      return new RideFeedbackFragmentBinding((RelativeLayout) rootView, btnCallDriver,
          btnCancelRequest, btnSubmitFeedback, divider, driverContainer, driverDetails,
          ivDriverProfile, negativeRating, positiveRating, rbContent, thumbsDown, thumbsUp,
          tvDriverName, txtComments);
    }
    // A missing view is reported as a NullPointerException, not as a resource or state exception,
    // and the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
