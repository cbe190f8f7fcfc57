/*
 * Lists the calls a wallet presenter can make on its screen, paired as success and error results
 * plus loading on and off; the class-level strategy applies AddToEndSingleStrategy to every
 * method, including those from ProgressView.
 */
package com.talronex.ui.profile.wallet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.CardModel;
import com.talronex.ui.ProgressView;

import java.util.List;

@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface WalletView extends MvpView, ProgressView {

    void onDeleteCardSuccess(CardModel m);
    void onDeleteCardError(String msg);

    void showLoadingLayout();
    void dismissLoadingLayout();

    void onGetUserWalletSuccess(List<CardModel> sourcesList, double strBalance);
    void onGetUserWalletError(String msg);
}
