/*
 * Shows a non-cancelable end-of-ride dialog with fare, bonus, pickup time and route, and collects
 * a thumbs-up or thumbs-down rating with a comment. Ride data comes from the activity-scoped
 * RideViewModel: each routes update is combined with the current driver details value. Submit
 * builds a Rating and hands it to CompleteRidePresenter. The result returns through
 * onSubmitFeedBackSuccess or onSubmitFeedBackError and leads to the host's completeRide. The host
 * activity must implement CompleteRideCallback, and clicks are debounced to one per second.
 */
package com.talronex.ui.ride.completeRide;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.data.entity.Rating;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.databinding.FragmentCompleteFragmentBinding;
import com.talronex.ui.custom.MvpDialogFragment;
import com.talronex.ui.ride.RideViewModel;
import com.talronex.utils.AndroidUtils;
import com.talronex.utils.ApplicationUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CompleteRideFragment extends MvpDialogFragment implements View.OnClickListener, CompleteRideView {

    private CompleteRideCallback mCallback;
    private RideViewModel mRideModel;

    private FragmentCompleteFragmentBinding binding;
    private long mLastButtonClickTime = 0;

    public static CompleteRideFragment newInstance() {
        CompleteRideFragment fragment = new CompleteRideFragment();
        // Uses no title bar, and theme 0 lets the style pick the theme.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return fragment;
    }

    @InjectPresenter
    CompleteRidePresenter mPresenter;

    @Override
    public void onStart() {
        super.onStart();
        Dialog mDialog = getDialog();
        if (null != mDialog) {
            Window mDialogWindow = mDialog.getWindow();
            if (null != mDialogWindow) {
                // Done in onStart, where the dialog and its window exist, so the dialog spans the
                // screen width and wraps its content height.
                mDialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog.
        setCancelable(false);
        initViewModel();
    }

    private void initViewModel() {
        // Scoped to the activity, so the instance is shared with other fragments of the same
        // activity.
        mRideModel = ViewModelProviders.of(requireActivity()).get(RideViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentCompleteFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnSubmit.setOnClickListener(this);

        binding.positiveRating.setOnClickListener(this);
        binding.negativeRating.setOnClickListener(this);
        binding.thumbsUp.setOnClickListener(this);
        binding.thumbsDown.setOnClickListener(this);

        mRideModel.getRoutesLiveData().observe(getViewLifecycleOwner(), routesModel -> {

            // Details are read as a current value, not observed, so the dialog refreshes only on
            // routes changes. If either value is null, nothing is filled in.
            DriverDetailsModel detailsModel = mRideModel.getDetailsModel().getValue();
            if (null != routesModel && null != detailsModel) {
                double bonusEstFare = detailsModel.getBonusEstFare();
                double estFare = detailsModel.getEstFare();

                boolean isBothFareZero;
                // A fare row is hidden only when its own fare is 0 and the other is not. For
                // example, estFare 0 with bonus 5 hides the bill row, while both at 0 shows both
                // rows with zero amounts.
                isBothFareZero = estFare == 0 && bonusEstFare == 0;
                if (estFare == 0 && !isBothFareZero) {
                    setVisibility(binding.tvHeaderBillAmount, binding.tvBillAmount, View.GONE);
                } else {
                    setVisibility(binding.tvHeaderBillAmount, binding.tvBillAmount, View.VISIBLE);
                    binding.tvBillAmount.setText(ApplicationUtils.convertDoubleToCurrency(estFare));
                }

                if (bonusEstFare == 0 && !isBothFareZero) {
                    setVisibility(binding.tvHeaderBonusAmount, binding.tvBonusAmount, View.GONE);
                } else {
                    setVisibility(binding.tvHeaderBonusAmount, binding.tvBonusAmount, View.VISIBLE);
                    binding.tvBonusAmount.setText(ApplicationUtils.convertDoubleToCurrency(detailsModel.getBonusEstFare()));
                }

                // Uses a US-locale month abbreviation, a 12-hour clock with AM/PM, and two spaces
                // before the time. The pickup time is parsed from ISO 8601 first.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd yyyy  hh:mm a", Locale.US);
                String pickupDate = dateFormat.format(ApplicationUtils.convertDateFromISO8601(detailsModel.getPickupTime()));

                binding.tvRideTime.setText(pickupDate);
                binding.tvPickUpAddress.setText(routesModel.getSourceLocation());
                binding.tvDestAddress.setText(routesModel.getDestinationLocation());
            }
        });
    }

    private void setVisibility(View view1, View view2, int visibilityStatus) {
        view1.setVisibility(visibilityStatus);
        view2.setVisibility(visibilityStatus);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement CompleteRideCallback.
        mCallback = (CompleteRideCallback) context;
    }

    @Override
    public void onClick(View view) {

        // Clicks within 1000 ms of the previous click are ignored. Because the timestamp below is
        // updated on every click, fast repeated taps keep extending the blocked period.
        if (SystemClock.elapsedRealtime() - mLastButtonClickTime < 1000) {
        } else {
            switch (view.getId()) {
                case R.id.btnSubmit:

                    // Submit needs one rating selected. Without ride details, the dialog closes
                    // without sending anything.
                    if (binding.positiveRating.isSelected() || binding.negativeRating.isSelected()) {
                        DriverDetailsModel detailsModel = mRideModel.getDetailsModel().getValue();
                        if (null != detailsModel) {
                            Rating rating = new Rating();
                            //by default rating value is positive when we submit this value is true for positive and false for negative
                            rating.setRiderPositiveFeedback(getRating());

                            if (rating.isRiderPositiveFeedback()) {
                                rating.setRiderPositiveFeedback(getComments());
                            } else {
                                rating.setRiderNegativeFeedback(getComments());
                            }
                            // The dialog stays open until the presenter reports back.
                            mPresenter.submitFeedBack(detailsModel.getRideId(), rating);
                        } else
                            dismissAllowingStateLoss();
                    } else {
                        Toast.makeText(getContext(), "Please choose a rating", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.positive_rating:
                case R.id.thumbs_up:
                    // The rating layout and its thumb icon select the same option, and setThumbsUp
                    // keeps the two options mutually exclusive.
                    setThumbsUp(binding.positiveRating, binding.negativeRating);
                    break;
                case R.id.negative_rating:
                case R.id.thumbs_down:
                    setThumbsUp(binding.negativeRating, binding.positiveRating);
                    break;
            }
        }

        mLastButtonClickTime = SystemClock.elapsedRealtime();
    }

    private Boolean getRating() {
        return !binding.negativeRating.isSelected();
    }

    private String getComments() {
        return binding.txtComments.getText().toString();
    }

    private void setThumbsUp(LinearLayout selectedView, LinearLayout nonSelectedView) {
        selectedView.setSelected(true);
        nonSelectedView.setSelected(false);
    }

    @Override
    public void onSubmitFeedBackSuccess(boolean response) {
        // Only a true response completes and dismisses, and the presenter passes true on success.
        if (response) {
            mCallback.completeRide();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSubmitFeedBackError(String msg) {
        // On failure the ride is still completed in the host and the message is shown, but the
        // dialog is not dismissed here.
        mCallback.completeRide();

        AndroidUtils.showSnackBar(requireActivity(), msg);

    }
}
