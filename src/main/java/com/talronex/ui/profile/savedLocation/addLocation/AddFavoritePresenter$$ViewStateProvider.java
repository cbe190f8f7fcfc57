/*
 * Supplies AddFavoritePresenter with a new AddFavoriteView$$State, the object that records view
 * commands and forwards them to attached views.
 */
package com.talronex.ui.profile.savedLocation.addLocation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AddFavoritePresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState()
  {
    return new AddFavoriteView$$State();
  }
}
