/*
 * Lets PaymentModeDialog hand its result back to its host, either the chosen method with the
 * completion handler it was given or a request to open wallet setup.
 */
package com.talronex.ui.ride.chooseRideOptions.paymentmode;

import com.talronex.ui.ride.chooseRideOptions.riderAmount.CompletedRideInformationCallback;

public interface PaymentModeCallback
{
    // Method for getting payment method from user
    void onPaymentSelected(PaymentModeDialog.PaymentMethod method,
            CompletedRideInformationCallback completionHandler);

    void onWalletSetupPath();
}
