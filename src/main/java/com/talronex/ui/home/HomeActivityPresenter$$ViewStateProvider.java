/*
 * Supplies HomeActivityPresenter's view state: each call to getViewState builds a new
 * HomeActivityView$$State instance for the MVP framework to use.
 */
package com.talronex.ui.home;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HomeActivityPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeActivityView$$State();
    }
}
