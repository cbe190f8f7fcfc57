/*
 * Generated Moxy provider that gives the presenter a new LeavingTimeView$$State as its view state.
 */
package com.talronex.ui.ride.chooseRideOptions.leavingTime;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

// Generated code from Moxy. Do not modify!
public class LeavingTimePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override public MvpViewState<? extends MvpView> getViewState() {
    return new LeavingTimeView$$State();
  }
}
