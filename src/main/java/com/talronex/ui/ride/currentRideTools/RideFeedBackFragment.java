/*
 * Post-ride feedback screen: the rider picks thumbs up or down, may type comments, and submits a
 * Rating through CompleteRidePresenter. Either presenter result then clears the RideViewModel and
 * tells the HomeActivity the ride is complete and to reset to its initial state. Driver details
 * come from the activity-scoped RideViewModel and fill the driver name and photo. The submit
 * button is enabled only when the choice is complete: any thumbs up, or a thumbs down with
 * non-empty comments. A call-the-driver flow asks for confirmation, checks the call permission,
 * and can resume after the permission answer.
 */
package com.talronex.ui.ride.currentRideTools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.talronex.R;
import com.talronex.data.entity.Rating;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.databinding.RideFeedbackFragmentBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.home.HomeActivity;
import com.talronex.ui.home.HomeScreenController;
import com.talronex.ui.ride.RideViewModel;
import com.talronex.ui.ride.completeRide.CompleteRidePresenter;
import com.talronex.ui.ride.completeRide.CompleteRideView;
import com.talronex.utils.AppUtils;
import com.talronex.utils.Constants;
import com.talronex.utils.PermissionUtils;

public class RideFeedBackFragment extends BaseFragment
    implements View.OnClickListener, CompleteRideView, TextWatcher {

  @InjectPresenter
  CompleteRidePresenter mPresenter;

  /**
   * This is the host activity, cast in onAttach. onCreate relies on it, which works because
   * onAttach runs before onCreate in the fragment lifecycle.
   */
  private HomeScreenController mScreenController;

  private RideFeedbackFragmentBinding binding;

  private RideViewModel mRideViewModel;

  @Override
  protected int getViewLayout() {
    return R.layout.ride_feedback_fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mScreenController.setDraggingEnabled(false);
    // Obtained from the activity, so this fragment gets the same instance and data as any other
    // fragment of that activity that asks for it.
    mRideViewModel = ViewModelProviders.of(getCheckedActivity()).get(RideViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    binding = RideFeedbackFragmentBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without location permission, this class sets no click or text listeners and never fills the
    // driver header.
    if (PermissionUtils.checkLocationPermissions(getCheckedActivity())) {
      initializeUI();
    }
  }

  private void initializeUI() {
    binding.btnSubmitFeedback.setOnClickListener(this);
    // Starts disabled; setThumbsUp, setThumbsDown and onTextChanged decide later when to enable
    // it.
    binding.btnSubmitFeedback.setEnabled(false);
    binding.positiveRating.setOnClickListener(this);
    binding.negativeRating.setOnClickListener(this);
    binding.thumbsUp.setOnClickListener(this);
    binding.thumbsDown.setOnClickListener(this);
    binding.txtComments.addTextChangedListener(this);

    // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
    // binding is not used after that.
    mRideViewModel.getDetailsModel().observe(getViewLifecycleOwner(), model -> {
      if (model != null && model.getEnRouteModel() != null) {
        try {
          binding.tvDriverName.setText(getString(R.string.feedback_driver_name,
              model.getEnRouteModel().getDriverName()));
          RequestOptions options = new RequestOptions()
              .priority(Priority.HIGH);
          if (model.getOperator() != null) {
            // Glide loads the string derived from the operator id. With no operator, the photo
            // view keeps whatever it already shows.
            String imageString = AppUtils.getSha1String(model.getOperator().getOperatorId());
            Glide.with(requireActivity())
                .load(imageString)
                .circleCrop()
                .apply(options)
                .placeholder(R.drawable.ic_account_circle)
                .into(binding.ivDriverProfile);
          }
        } catch (Exception ignored) {
        }
      }
    });
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host activity does not implement HomeScreenController.
    mScreenController = (HomeScreenController) context;
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.positive_rating:
      case R.id.thumbs_up:
        // Each rating row and its thumb icon share one handler, so tapping either one selects the
        // same choice.
        setThumbsUp(binding.positiveRating, binding.negativeRating);
        break;
      case R.id.negative_rating:
      case R.id.thumbs_down:
        setThumbsDown(binding.positiveRating, binding.negativeRating);
        break;
      case R.id.btnCallDriver:
        callDriverDialog();
        break;
      case R.id.btn_submit_feedback:
        // With no choice made, the rider gets a toast. A thumbs down with empty comments is also
        // refused, using the same rule that keeps the button disabled.
        if (binding.positiveRating.isSelected() || binding.negativeRating.isSelected()) {
          if (binding.negativeRating.isSelected() && getComments().isEmpty()) {
            Toast.makeText(getContext(),
                getString(R.string.write_feedback), Toast.LENGTH_LONG).show();
          } else {
            // If the details have already been cleared, nothing is sent and the screen goes
            // straight to the cleared state.
            DriverDetailsModel details = mRideViewModel.getDetailsModel().getValue();
            if (details != null) {
              Rating ratings = new Rating();
              // getRating is true unless thumbs down is selected, and the comments then go to the
              // positive or negative setter to match. For example, thumbs down with the comment
              // "late" sends "late" as negative feedback.
              ratings.setRiderPositiveFeedback(getRating());
              if (ratings.isRiderPositiveFeedback()) {
                ratings.setRiderPositiveFeedback(getComments());
              } else {
                ratings.setRiderNegativeFeedback(getComments());
              }
              // The result arrives later through onSubmitFeedBackSuccess or onSubmitFeedBackError,
              // and both close the screen the same way.
              mPresenter.submitFeedBack(details.getRideId(), ratings);
            } else {
              clearFeedBackDialog();
            }
          }
        } else {
          Toast.makeText(getContext(), getString(R.string.select_feedback), Toast.LENGTH_LONG).show();
        }
        break;
    }
  }

  private Boolean getRating() {
    // Reads only the negative row, so it would return true with neither row selected; onClick
    // never calls it in that case.
    return !binding.negativeRating.isSelected();
  }

  private String getComments() {
    return binding.txtComments.getText().toString();
  }

  private void setThumbsUp(LinearLayout thumbsUp, LinearLayout thumbsDown) {
    thumbsUp.setSelected(true);
    thumbsUp.setBackground(getResources().getDrawable(R.drawable.green_shape_rounded));
    thumbsDown.setSelected(false);
    thumbsDown.setBackground(getResources().getDrawable(R.drawable.gray_shape_rounded));
    // A thumbs up needs no comments, so submit is enabled at once.
    binding.btnSubmitFeedback.setEnabled(true);
  }

  private void setThumbsDown(LinearLayout thumbsUp, LinearLayout thumbsDown) {
    thumbsDown.setSelected(true);
    thumbsDown.setBackground(getResources().getDrawable(R.drawable.red_shape_rounded));
    thumbsUp.setSelected(false);
    thumbsUp.setBackground(getResources().getDrawable(R.drawable.gray_shape_rounded));
    // A thumbs down requires comments. With an empty box, submit stays disabled until
    // onTextChanged sees text.
    if (!getComments().isEmpty()) {
      binding.btnSubmitFeedback.setEnabled(true);
    } else {
      binding.btnSubmitFeedback.setEnabled(false);
    }
  }

  private void clearFeedBackDialog() {
    // The view model is cleared first; then the activity, which must be a HomeActivity or the
    // casts throw, is marked complete and reset.
    mRideViewModel.clearAllData();
    ((HomeActivity) requireActivity()).setCompleteRide();
    ((HomeActivity) getActivity()).setAppInitialState();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == Constants.REQUEST_CODE_CALL_PHONE_PERMISSIONS && resultCode == Activity.RESULT_CANCELED) {
      if (mRideViewModel.getDetailsModel().getValue() != null){
        callDriver(mRideViewModel.getDetailsModel().getValue().getDriverNumber());
      }
    }
  }

  private void callDriverDialog() {
    // Shows no dialog at all when the details are gone. A missing number shows the no-number
    // dialog instead of a call prompt.
    if (mRideViewModel.getDetailsModel().getValue() != null) {
      String driverNumber = mRideViewModel.getDetailsModel().getValue().getDriverNumber();
      if (driverNumber != null) {
        AlertDialog alertDialog = new AlertDialog.Builder(getCheckedActivity())
                .setMessage(String.format(getString(R.string.call_driver_question), driverNumber))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> checkCallPermission(driverNumber))
                .setNegativeButton(getString(R.string.no), null).create();
        alertDialog.show();
      } else {
        callDriverNoNumberDialog();
      }
    }
  }

  private void callDriverNoNumberDialog() {
    AlertDialog alertDialog = new AlertDialog.Builder(getCheckedActivity())
            .setMessage(R.string.driver_has_no_number)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).create();
    alertDialog.show();
  }

  private void checkCallPermission(String driverNumber) {
    // PermissionUtils receives this fragment. If it returns false, the call can only go ahead
    // later through onRequestPermissionsResult, which re-reads the number from the view model.
    if (PermissionUtils.checkCallPermission(getCheckedActivity(), this)) {
      if (driverNumber != null) {
        callDriver(driverNumber);
      } else {
        callDriverNoNumberDialog();
      }
    }
  }

  private void callDriver(String driverNumber) {
    // ACTION_CALL places the call directly, with no dialer step, which is why the call permission
    // is checked before reaching here.
    Intent intent = new Intent(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel: " + driverNumber));
    startActivity(intent);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == Constants.REQUEST_CODE_CALL_PHONE_PERMISSIONS){
      if (mRideViewModel.getDetailsModel().getValue() != null) {
        // An empty grantResults array means the request was interrupted; that case and any denial
        // both leave the call undone.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          callDriver(mRideViewModel.getDetailsModel().getValue().getDriverNumber());
        }
      }
    }
  }

  @Override
  public void onSubmitFeedBackSuccess(boolean b) {
    // Success and error end the same way, so a failed submit still leaves the feedback screen.
    clearFeedBackDialog();
  }

  @Override
  public void onSubmitFeedBackError(String errorMessage) {
    clearFeedBackDialog();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Re-evaluates submit on every text change: it is enabled for a thumbs up whatever the text,
    // or for a thumbs down once comments are non-empty. For example, deleting the last character
    // after a thumbs down disables it again.
    if (binding.positiveRating.isSelected() ||
        (!getComments().isEmpty() && binding.negativeRating.isSelected())) {
      binding.btnSubmitFeedback.setEnabled(true);
    } else {
      binding.btnSubmitFeedback.setEnabled(false);
    }
  }

}
