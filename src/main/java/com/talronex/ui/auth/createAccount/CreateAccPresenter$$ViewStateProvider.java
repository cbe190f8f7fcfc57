/*
 * Supplies the view-state object for CreateAccPresenter by returning a new CreateAccView$$State on
 * each call.
 */
package com.talronex.ui.auth.createAccount;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CreateAccPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CreateAccView$$State();
  }
}
