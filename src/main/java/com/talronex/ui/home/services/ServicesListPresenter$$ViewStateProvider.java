/*
 * Supplies Moxy with the view state for ServicesListPresenter: each call returns a new
 * ServicesView$$State, which queues the presenter's view commands and passes them on.
 */
package com.talronex.ui.home.services;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ServicesListPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ServicesView$$State();
    }
}
