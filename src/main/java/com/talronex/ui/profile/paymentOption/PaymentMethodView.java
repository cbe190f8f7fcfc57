/*
 * Contract the presenter drives: loading indicators from ProgressView plus one success and one
 * error callback, all queued with AddToEndSingleStrategy.
 */
package com.talronex.ui.profile.paymentOption;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.ui.ProgressView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface PaymentMethodView extends MvpView, ProgressView {
    void onSuccess(String paymentMethod);

    void onError(String message);
}
