/*
 * Provides the view state for NotificationPresenter: each request returns a new
 * NotificationView$$State, and the presenter's getViewState() calls go through it.
 */
package com.talronex.ui.profile.notification;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NotificationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {

        return new NotificationView$$State();
    }
}
