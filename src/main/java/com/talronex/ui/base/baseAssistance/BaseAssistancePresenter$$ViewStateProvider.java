/*
 * Supplies the presenter's view state, a fresh BaseAssistanceView$$State that records view
 * commands and replays them to views attaching later.
 */
package com.talronex.ui.base.baseAssistance;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BaseAssistancePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseAssistanceView$$State();
    }
}
