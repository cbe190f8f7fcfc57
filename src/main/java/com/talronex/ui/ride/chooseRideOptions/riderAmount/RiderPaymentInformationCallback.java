/*
 * Callback for leaving the rider-payment step, either back to the rider amount or finishing with
 * the amounts and chosen payment methods.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import com.talronex.data.entity.SelectedPaymentMethod;
import com.talronex.data.entity.ride.RidersAmountModel;

import java.util.List;

public interface RiderPaymentInformationCallback {

    void backRiderAmount();

    void completedRiderPayment(RidersAmountModel model, List<SelectedPaymentMethod> selectedPaymentMethodList);
}
