/*
 * Gives Moxy a new SearchDriverView$$State each time it asks: the view-state object that carries
 * this presenter's commands to its view.
 */
package com.talronex.ui.ride.searchDriver;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SearchDriverPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchDriverView$$State();
    }
}
