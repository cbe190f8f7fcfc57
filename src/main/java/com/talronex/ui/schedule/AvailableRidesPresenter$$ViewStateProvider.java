/*
 * Gives the MVP library a new AvailableRidesView$$State to record AvailableRidesPresenter's view
 * calls.
 */
package com.talronex.ui.schedule;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AvailableRidesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AvailableRidesView$$State();
    }
}
