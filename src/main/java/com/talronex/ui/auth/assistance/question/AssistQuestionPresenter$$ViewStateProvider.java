/*
 * Supplies the view-state object that the MVP library places between AssistQuestionPresenter and
 * its view.
 */
package com.talronex.ui.auth.assistance.question;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AssistQuestionPresenter$$ViewStateProvider extends ViewStateProvider {
    
    @NonNull
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new state for each request, so views don't share state.
        return new AssistQuestionView$$State();
    }
}
