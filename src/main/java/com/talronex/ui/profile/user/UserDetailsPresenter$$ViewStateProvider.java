package com.talronex.ui.profile.user;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class UserDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each presenter gets a fresh view state with its own command queue to replay.
        return new UserDetailsView$$State();
    }
}
