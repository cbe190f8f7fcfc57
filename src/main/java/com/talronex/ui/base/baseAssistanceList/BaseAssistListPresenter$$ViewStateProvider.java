/*
 * Gives the MVP library a new BaseAssistListView$$State, through which BaseAssistListPresenter's
 * getViewState calls reach attached views.
 */
package com.talronex.ui.base.baseAssistanceList;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BaseAssistListPresenter$$ViewStateProvider extends ViewStateProvider {


    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BaseAssistListView$$State();
    }
}
