/*
 * Gives TripPresenter a new TripView$$State as the view state through which it reaches its views.
 */
package com.talronex.ui.profile.trip;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class TripPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new TripView$$State();
  }
}
