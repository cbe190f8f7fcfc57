/*
 * Shows a dialog that can't be cancelled, with driver-availability and ETA texts and a cancel
 * button that counts down two minutes. RemindDialog must be called before showDialog, which builds
 * the view, starts the timer and shows the dialog. Confirm and cancel clicks notify the listener,
 * stop the timer and dismiss. When the timer expires it acts as a cancel. Each tick checks the
 * host Activity and stops quietly once it is finishing or destroyed.
 */
package com.talronex.ui.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talronex.R;

import java.util.concurrent.TimeUnit;

public class RemindRidersDialog {
    private Context mcontext;
    private RemindRiderDialogListener mListener;
    private String driverAvailable;
    private String eta;
    private AlertDialog dialog;

    /**
     * Only stores the inputs for showDialog. It must run first, or mcontext is still null when the
     * view is inflated.
     */
    public void RemindDialog(Context context, String driverAvailable, String eta, RemindRiderDialogListener listener) {
        mcontext = context;
        mListener = listener;
        this.driverAvailable = driverAvailable;
        this.eta = eta;
    }


    @SuppressLint("DefaultLocale")
    public void showDialog() {
        View view = View.inflate(mcontext, R.layout.remind_riders_dialog_layout, null);
        TextView driverAvailable = view.findViewById(R.id.driverAvailable);
        TextView eta = view.findViewById(R.id.eta);
        Button btnConfirm = view.findViewById(R.id.btnConfirmRequest);
        TextView btnCancel = view.findViewById(R.id.btnCancelReason);
        driverAvailable.setText(this.driverAvailable);
        eta.setText(this.eta);

        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setView(view);
        dialog = builder.create();
        // Back presses and outside touches don't close the dialog; only the buttons or the timer
        // do.
        dialog.setCancelable(false);

        // Two minutes with 1000 ms ticks. The first tick fires right after start, so the label
        // begins at about 02:00.
        CountDownTimer countDownTimer = new CountDownTimer(TimeUnit.MINUTES.toMillis(2), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stops the timer once the Activity is going away, so nothing updates a dead
                // window.
                if (isHostGone()) {
                    cancel();
                    return;
                }
                // Example: 95,400 ms left gives 95 s, which is 1 min 35 s, so the label reads
                // Cancel Trip (01:35).
                long totalSeconds = millisUntilFinished / 1000;
                long minutes = totalSeconds / 60;
                long seconds = totalSeconds % 60;
                btnCancel.setText(String.format("Cancel Trip (%02d:%02d)", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // If the host is gone, the listener is not told and the dialog is not dismissed.
                if (isHostGone()) {
                    return;
                }
                if (mListener != null) {
                    mListener.onCancel();
                }
                dialog.dismiss();
            }
        };

        // Start the countdown timer
        countDownTimer.start();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancel();
                }
                // Cancelling the timer keeps onFinish from sending a second onCancel after the
                // user has already cancelled.
                countDownTimer.cancel();
                dialog.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDismissRemind();
                }
                countDownTimer.cancel();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public boolean isShowing() {
        // False before showDialog has built a dialog.
        return dialog != null && dialog.isShowing();
    }

    /**
     * Only an Activity context can be checked; any other context counts as alive.
     */
    private boolean isHostGone() {
        if (mcontext instanceof Activity) {
            Activity activity = (Activity) mcontext;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
