/*
 * Single-method callback handed a RidersAmountModel; PaymentModeDialog carries one through to
 * PaymentModeCallback.onPaymentSelected.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import com.talronex.data.entity.ride.RidersAmountModel;

public interface CompletedRideInformationCallback
{


    public void completedRideInformation(RidersAmountModel model);

}
