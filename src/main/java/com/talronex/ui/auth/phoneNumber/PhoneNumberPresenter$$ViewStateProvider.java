/*
 * Gives Moxy the view state for PhoneNumberPresenter: each getViewState call returns a new
 * PhoneNumberView$$State.
 */
package com.talronex.ui.auth.phoneNumber;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PhoneNumberPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState<? extends MvpView> mvpViewState;
        mvpViewState = new com.talronex.ui.auth.phoneNumber.PhoneNumberView$$State();

        return mvpViewState;
    }
}
