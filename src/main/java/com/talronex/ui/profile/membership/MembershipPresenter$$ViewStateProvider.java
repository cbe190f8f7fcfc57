/*
 * Supplies a new MembershipView$$State as the view state through which MembershipPresenter's
 * getViewState calls pass.
 */
package com.talronex.ui.profile.membership;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MembershipPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MembershipView$$State();
    }
}
