/*
 * Supplies the MVP library with a new ChooseRideOptionsView$$State each time a view state is
 * requested for ChooseRideOptionsPresenter.
 */
package com.talronex.ui.ride.chooseRideOptions;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChooseRideOptionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChooseRideOptionsView$$State();
  }
}
