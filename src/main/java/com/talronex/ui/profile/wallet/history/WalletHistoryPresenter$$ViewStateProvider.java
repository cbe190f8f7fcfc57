/*
 * Hands the MVP library a new WalletHistoryView$$State each time the history presenter's view
 * state is requested.
 */
package com.talronex.ui.profile.wallet.history;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WalletHistoryPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new WalletHistoryView$$State();
  }
}
