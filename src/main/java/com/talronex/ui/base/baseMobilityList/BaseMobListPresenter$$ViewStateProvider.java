/*
 * Supplies the view-state object the MVP library places between the presenter and its views, here
 * a new BaseMobListView$$State on each call.
 */
package com.talronex.ui.base.baseMobilityList;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BaseMobListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseMobListView$$State();
    }
}
