/*
 * Gives the Moxy MVP library a new RiderAmountView$$State on each call, used as
 * RiderAmountPresenter's view state.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RiderAmountPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new RiderAmountView$$State();
    }
}
