/*
 * Gives Moxy a new AddFundsView$$State for the presenter, so its view calls are recorded and can
 * be replayed to views that attach later.
 */
package com.talronex.ui.profile.funds;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AddFundsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddFundsView$$State();
    }
}
