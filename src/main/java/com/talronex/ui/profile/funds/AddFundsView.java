/*
 * Methods the funds presenter drives through its view state; the interface-level
 * AddToEndSingleStrategy also applies to the loading methods inherited from ProgressView.
 */
package com.talronex.ui.profile.funds;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.ui.ProgressView;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface AddFundsView extends MvpView, ProgressView {
    void onFundsAdded(double value);

    void onFundsAddError(String msg);

    void showAmountError(String error);
}
