/*
 * Gives the MVP library a new MobQuestionView$$State to hold the commands the presenter sends to
 * its view.
 */
package com.talronex.ui.auth.mobility.question;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MobQuestionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MobQuestionView$$State();
    }
}
