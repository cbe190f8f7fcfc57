/*
 * Shows a full-width dialog that cannot be cancelled and tells the user a ride was rejected or
 * manually completed. It also shows the reason and comment from the newest status entry.
 * newInstance stores the DriverDetailsModel in the fragment arguments, and onViewCreated reads it
 * back to fill the texts. onAttach casts the host context to CancelCallback, so the host must
 * implement it. Pressing OK sets okPressed and dismisses the dialog. onDestroyView then uses that
 * flag to call verifyPressed once the view is gone.
 */
package com.talronex.ui.ride.cancel_driver;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.talronex.R;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.StatusDetailModel;
import com.talronex.databinding.FragmentCancelAlertBinding;

public class CancelDialogFragment extends AppCompatDialogFragment {

    public final static String DRIVER_MODEL = "driver_model";
    /**
     * Text shown to the user; not the same as the "MANUALLY_COMPLETED" status key that
     * onViewCreated compares against.
     */
    public final static String MANUALLY_COMPLETED = "Your request has been completed.";

    private FragmentCancelAlertBinding binding;
    CancelCallback mCallback;
    private boolean okPressed;

    public static CancelDialogFragment newInstance(DriverDetailsModel driverDetailsModel) {

        Bundle args = new Bundle();
        args.putParcelable(CancelDialogFragment.DRIVER_MODEL, driverDetailsModel);

        CancelDialogFragment fragment = new CancelDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists only once the dialog is created, so the width is set in
        // onStart: full width, with height wrapping the content.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCancelAlertBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps do not close the dialog, so the OK button is the only path
        // that sets okPressed.
        setCancelable(false);

        if (getArguments() != null){
            DriverDetailsModel driverDetailsModel = getArguments().getParcelable(DRIVER_MODEL);
            String rideStatus =
                    driverDetailsModel != null ?
                            driverDetailsModel.getRideStatus() : null;
            String reason = "";
            if (driverDetailsModel != null && driverDetailsModel.getStatusDetail() != null && driverDetailsModel.getStatusDetail().size() > 0) {
                // The last status entry is the one read; earlier entries are ignored.
                StatusDetailModel statusDetailModel = driverDetailsModel.getStatusDetail().get(driverDetailsModel.getStatusDetail().size() - 1);
                if (!TextUtils.isEmpty(statusDetailModel.getReason())) {
                    // reason starts empty, so the result always begins with a newline; for
                    // example, reason "Late" and comment "No show" give "\nLate\nNo show".
                    reason = String.format("%s\n%s", reason, statusDetailModel.getReason());
                }
                if (!TextUtils.isEmpty(statusDetailModel.getComment())) {
                    reason = String.format("%s\n%s", reason, statusDetailModel.getComment());
                }
            }
            binding.tvReason.setText(reason);
            // The view is hidden when neither a reason nor a comment was found.
            binding.tvReason.setVisibility(reason.isEmpty() ? View.GONE : View.VISIBLE);
            // A missing model or a missing status falls back to the rejected message, as does any
            // status other than MANUALLY_COMPLETED.
            if (rideStatus == null) {
                binding.tvCancelInfo.setText(R.string.your_ride_was_rejected);
            } else {
                if (rideStatus.equals("MANUALLY_COMPLETED")) {
                    binding.tvCancelInfo.setText(MANUALLY_COMPLETED);
                    // The two-argument getColor overload needs API level 23 or higher.
                    binding.tvCancelInfo.setTextColor(getResources().getColor(R.color.colorGreen,null));
                } else {
                    binding.tvCancelInfo.setText(R.string.your_ride_was_rejected);
                }
            }
        }

        binding.btnOk.setOnClickListener(this::onClick);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement this package's
        // CancelCallback.
        mCallback = (CancelCallback) context;
    }

    public void onClick(View view) {
        okPressed = true;
        // Allowing state loss lets the dismiss go through even after the host has saved its
        // instance state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Notifies the host only when the view is torn down after OK is pressed, not on
        // configuration changes.
        if (okPressed) {
            mCallback.verifyPressed();
        }
    }
}
