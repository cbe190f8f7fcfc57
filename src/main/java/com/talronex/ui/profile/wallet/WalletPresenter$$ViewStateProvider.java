/*
 * Builds a new WalletView$$State on each call, and WalletPresenter uses it as its view state.
 */
package com.talronex.ui.profile.wallet;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WalletPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    MvpViewState viewState = new WalletView$$State();
    return viewState;
  }
}
