/*
 * Dialog asking the rider to confirm a ride cancellation. The constructor only stores its inputs.
 * onCreate inflates the layout, picks the phone text, changes the warning text according to the
 * count from RiderCancellationManager, turns the number inside the second text into a tap-to-dial
 * link, and wires the buttons. Confirming passes the driver, which may be null, to the listener
 * and dismisses; going back only dismisses.
 */
package com.talronex.ui.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.talronex.R;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.utils.RiderCancellationManager;
import com.talronex.utils.extension.FormatPhoneNumberExtKt;

public class CancelRideDialog extends Dialog {

    private final Context context;
    private CancelRideDialogListener mListener;
    private DriverDetailsModel driverDetailsModel;
    private AvailableService selectedService;

    private final RiderCancellationManager riderCancellationManager;
    /**
     * These view fields stay null until onCreate assigns them.
     */
    AppCompatTextView titleTextView;
    AppCompatTextView contentTextView2;
    AppCompatTextView contentTextView;
    AppCompatButton saveButton;
    AppCompatButton goBackButton;

    public CancelRideDialog(Context context, RiderCancellationManager riderCancellationManager,
                            CancelRideDialogListener listener, DriverDetailsModel driver, AvailableService availableService) {
        super(context);
        this.context = context;
        this.riderCancellationManager = riderCancellationManager;
        mListener = listener;
        driverDetailsModel = driver;
        selectedService = availableService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_ride, null);
        setContentView(view);

        titleTextView = view.findViewById(R.id.title_are_you_sure);
        contentTextView = view.findViewById(R.id.appCompatTextView);
        contentTextView2 = view.findViewById(R.id.appCompatTextView2);
        saveButton = view.findViewById(R.id.btnYesCancelRequest);
        goBackButton = view.findViewById(R.id.btnNoGoBack);

        // Uses the fixed default string when there is no service or it has no phone number;
        // otherwise the number is formatted first, and this same text is both shown and dialed.
        String phone = selectedService == null ? "+1-000-000-0000" :
                (selectedService.getPhoneNumber() == null ? "+1-000-000-0000" : FormatPhoneNumberExtKt.formatPhoneNumber(selectedService.getPhoneNumber()));

        updateUiBasedOnCancellations();

        if (contentTextView2 != null) {
            setupSpannable(phone);
        }

        saveButton.setOnClickListener(view1 -> {
            if (driverDetailsModel != null) {
                mListener.onYesCancelRequestButtonClicked(driverDetailsModel);
            } else {
                mListener.onYesCancelRequestButtonClicked(null);
            }

            dismiss();
        });

        goBackButton.setOnClickListener(view12 -> dismiss());
    }

    /**
     * Expects phone to be at least two characters long and to appear inside the formatted
     * cancel_content_1 text, since the span start comes from indexOf.
     */
    private void setupSpannable(String phone) {
        String content1 = context.getString(R.string.cancel_content_1, phone);
        Spannable spannable = new SpannableString(content1);
        // The link covers the number without its leading country prefix
        String clickable = phone.substring(2);
        // With the default string, clickable is -000-000-0000, and the span runs from where that
        // text appears in content1 through its 13 characters.
        final int start = content1.indexOf(clickable);
        final int end = start + clickable.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The dial intent uses the full phone string, prefix included, even though only
                // part of it is underlined.
                intent.setData(Uri.parse("tel:" + phone));
                context.startActivity(intent);
            }
        };
        spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentTextView2.setText(spannable);
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        contentTextView2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateUiBasedOnCancellations() {
        // Only counts of 1 and 2 change the UI, showing the second text and swapping the main
        // message; any other count, including 0, keeps the layout's texts and visibility.
        int numberOfCancellations = riderCancellationManager.getNumberOfCancellations();
        if (numberOfCancellations == 1) {
            contentTextView2.setVisibility(View.VISIBLE);
            contentTextView.setText(R.string.cancel_content_15);
        } else if (numberOfCancellations == 2) {
            contentTextView2.setVisibility(View.VISIBLE);
            contentTextView.setText(R.string.cancel_content_24);
        }
    }

    public interface CancelRideDialogListener {
        void onYesCancelRequestButtonClicked(DriverDetailsModel driverDetailsModel);
    }
}
