/*
 * Supplies the view state for AvailableRidesPresenter, building a new AvailableRidesView$$State
 * object on each getViewState call.
 */
package com.talronex.ui.ride.availableRides;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AvailableRidesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AvailableRidesView$$State();
    }
}
