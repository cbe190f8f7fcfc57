/*
 * Supplies a new CompleteRideView$$State whenever the MVP library asks for CompleteRidePresenter's
 * view state.
 */
package com.talronex.ui.ride.completeRide;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CompleteRidePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CompleteRideView$$State();
	}
}
