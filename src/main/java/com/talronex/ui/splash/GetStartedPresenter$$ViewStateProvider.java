/*
 * Hands the MVP library a new GetStartedView$$State each time getViewState is called, to serve as
 * GetStartedPresenter's view state.
 */
package com.talronex.ui.splash;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class GetStartedPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GetStartedView$$State();
    }
}
