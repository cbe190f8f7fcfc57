/*
 * Declares the screen callbacks a rider-amount presenter can invoke: progress display from
 * ProgressView, the saved total with chosen payment methods, loaded rider amounts, and the balance
 * result or error.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.SelectedPaymentMethod;
import com.talronex.data.entity.ride.RidersAmount;
import com.talronex.ui.ProgressView;

import java.util.List;

/**
 * Default strategy for every method here: a repeated call replaces the earlier queued call of the
 * same name.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface RiderAmountView extends MvpView, ProgressView {

    void onRiderAmountSaved(int total, List<SelectedPaymentMethod> paymentMethodId);

    void loadRiderAmount(RidersAmount model);

    void onGetUserBalanceSuccess(double balance);

    void onGetUserBalanceError(String msg);
}
