/*
 * Shows an AlertDialog that cannot be cancelled and counts down until a new ride may be requested.
 * The remaining time is saved in PreferenceManager on each tick, so a later showDialog resumes the
 * countdown. cancelledDialog must run first, because showDialog inflates its view with the stored
 * context. When the countdown finishes, it clears the saved cancel date and dialog flag, tells the
 * listener and dismisses the dialog. dismissdialog stops the timer and closes the dialog from
 * outside.
 */
package com.talronex.ui.ride.cancelledride;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talronex.R;
import com.talronex.data.storage.prefs.PreferenceManager;
import com.talronex.data.storage.prefs.PreferenceService;
import com.talronex.ui.custom.RideCancelledListener;

public class CancelledRideDialog {
    private AlertDialog dialog = null;
    private String driverAvailable, eta;
    private Context mcontext;
    private long millis;
    private CountDownTimer countDownTimer;

    private RideCancelledListener mListener;



    /**
     * Only stores the context and listener that showDialog and the timer use later.
     */
    public void cancelledDialog(final Context context, RideCancelledListener listener, final long countDownTime) {
        this.mcontext = context;
        this.mListener = listener;
    }

    public void showDialog() {
        View mLoadingView = View.inflate(mcontext, R.layout.cancelled_ride_layout, null);
        TextView tvdriverAvailable = mLoadingView.findViewById(R.id.driverAvailable);
        TextView tvETA = mLoadingView.findViewById(R.id.eta);
        Button btnConfirmRequest = mLoadingView.findViewById(R.id.btnConfirmRequest);
        final TextView btnCancelReason = mLoadingView.findViewById(R.id.btnCancelReason);
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setView(mLoadingView);
        dialog = builder.create();
        dialog.setCancelable(false);


        final PreferenceManager prefs = new PreferenceService(mcontext);
        prefs.getRiderCancelledCreateDate();

        // The start duration is the saved number of remaining milliseconds, so a reopened dialog
        // continues from the last persisted tick.
        long hour = prefs.getCancelDialogCountdown();

        // Cancelling any earlier timer stops two countdowns from writing preferences and updating
        // the button at once.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = new CountDownTimer(hour, 1000) {
            public void onTick(long millisUntilFinished) {

                // For example, 125000 ms left gives 125 seconds, which shows as "02:05".
                int seconds = (int) (millisUntilFinished / 1000);
                // Saving each tick is what lets the next showDialog resume with the time still
                // left.
                prefs.setCancelDialogCountdown(millisUntilFinished);
                btnCancelReason.setText(String.format("Request new ride in" + " (%02d:%02d)", seconds / 60, seconds % 60));
            }

            public void onFinish() {

                // Finishing clears the saved cancel state, so the next showDialog is no longer
                // suppressed by the flag.
                prefs.setRiderCancelledCreateDate("");
                prefs.setCancelCountdownDialog(false);
                btnCancelReason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mListener != null)
                            mListener.onDismissCancelledRide();
                        dialog.dismiss();
                    }
                });
                // The listener is told as soon as the countdown ends, even if the dialog was never
                // shown.
                if (mListener != null)
                    mListener.onDismissCancelledRide();
                // The dismiss listener is removed first; otherwise it would set the cancel flag
                // back to true right after it was cleared.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        }.start();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                // A dismissal before the countdown finishes sets this flag, which stops later
                // showDialog calls from displaying the dialog.
                prefs.setCancelCountdownDialog(true);

            }
        });

        // The dialog is shown only when no earlier dismissal was recorded, but the timer above
        // runs either way.
        if (!prefs.isCancelCountdownDialog()) {
            dialog.show();
        }


    }

    public boolean isShowing() {
        // Returns false before showDialog, while dialog is still null.
        return dialog != null && dialog.isShowing();
    }

    public void dismissdialog() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (dialog != null)
            dialog.dismiss();
    }
}
