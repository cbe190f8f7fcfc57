/*
 * Supplies the view state for ProfilePresenter: each getViewState call builds a new
 * ProfileView$$State, which queues ProfileView commands and replays them.
 */
package com.talronex.ui.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.talronex.ui.profile.ProfileView$$State();
    }
}
