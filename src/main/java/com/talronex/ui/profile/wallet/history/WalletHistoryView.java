/*
 * View contract for the wallet history screen: a history list or an error message, plus the loader
 * calls it gets from ProgressView.
 */
package com.talronex.ui.profile.wallet.history;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.talronex.data.entity.user.WalletHistoryResponseDTO;
import com.talronex.ui.ProgressView;

import java.util.List;

/**
 * Commands for every method use AddToEndSingle, so a restored view gets only the latest call of
 * each.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface WalletHistoryView extends MvpView, ProgressView {
    void walletHistoryReceived(List<WalletHistoryResponseDTO> history);

    void getHistoryError(String message);
}
