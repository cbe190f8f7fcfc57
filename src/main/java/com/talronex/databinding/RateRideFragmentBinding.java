/*
 * Builds the rate-ride screen from its layout and exposes its seven id'd views plus the
 * LinearLayout root as final fields. inflate creates the tree from R.layout.rate_ride_fragment and
 * forwards the root to bind. bind resolves each child in a fixed order and constructs the binding
 * only when all seven are present, otherwise throwing a NullPointerException that names the first
 * missing id. The fields are final, so an instance keeps pointing at the views found when it was
 * bound.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talronex.R;

public final class RateRideFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnRate;

  @NonNull
  public final FrameLayout btnReport;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout rateContainer;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final EditText txtComments;

  private RateRideFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnRate,
      @NonNull FrameLayout btnReport, @NonNull Button btnSubmit,
      @NonNull LinearLayout rateContainer, @NonNull TextView tvRateTitle,
      @NonNull TextView tvReportTitle, @NonNull EditText txtComments) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.btnReport = btnReport;
    this.btnSubmit = btnSubmit;
    this.rateContainer = rateContainer;
    this.tvRateTitle = tvRateTitle;
    this.tvReportTitle = tvReportTitle;
    this.txtComments = txtComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create layout params of the parent's type for the
    // root, while false defers attaching to the addView below; passing attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.rate_ride_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateRideFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id records the most recent lookup, so after a break it names exactly the view that was
    // missing: if btnRate and btnReport resolve but btnSubmit does not, the exception reports
    // btnSubmit and the remaining four ids are never searched.
    missingId: {
      id = R.id.btnRate;
      FrameLayout btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnReport;
      FrameLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rate_container;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.txt_comments;
      EditText txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view message.
      return new RateRideFragmentBinding((LinearLayout) rootView, btnRate, btnReport, btnSubmit,
          rateContainer, tvRateTitle, tvReportTitle, txtComments);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
