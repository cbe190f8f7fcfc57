/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * ConfirmLocationView$$State, which records view commands and replays them to attached views.
 */
package com.talronex.ui.ride.confirmLocations;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ConfirmLocationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ConfirmLocationView$$State();
  }
}
