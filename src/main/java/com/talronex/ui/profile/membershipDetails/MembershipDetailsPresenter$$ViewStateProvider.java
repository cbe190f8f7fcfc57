/*
 * Gives Moxy the view state for MembershipDetailsPresenter: each call returns a new
 * MembershipDetailsView$$State, which queues the presenter's view commands and passes them on.
 */
package com.talronex.ui.profile.membershipDetails;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * <p>
 * Generated code. Do not modify!
 */
public class MembershipDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MembershipDetailsView$$State();
    }
}
