/*
 * View-state proxy between NotificationPresenter and its attached NotificationView instances. Each
 * view method wraps its call in a command, records the command in mViewCommands, and then calls
 * the method on every attached view. The commands can therefore be replayed on a view that
 * attaches later, such as one recreated after a configuration change. Every command uses
 * AddToEndSingleStrategy, so a newer call of the same method takes the place of the earlier one
 * recorded for it.
 */
package com.talronex.ui.profile.notification;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class NotificationView$$State extends MvpViewState<NotificationView> implements NotificationView {

    @Override
    public void onSuccess(String type) {
        OnSuccessCommand onSuccessCommand = new OnSuccessCommand(type);
        // The command is recorded before the check for attached views. A call made while no view
        // is attached is therefore kept and applied when a view attaches.
        mViewCommands.beforeApply(onSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            // When no view is attached, this returns early and skips afterApply, leaving the
            // recorded command in place.
            return;
        }

        // Each attached view gets the same type value. afterApply runs only after every view has
        // been called.
        for (NotificationView notificationView : mViews) {
            notificationView.onSuccess(type);
        }

        mViewCommands.afterApply(onSuccessCommand);
    }

    @Override
    public void onError(String errorMessage) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(errorMessage);
        // Like onSuccess, a newer error replaces the earlier recorded error, so a view that
        // attaches later sees only the latest message.
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NotificationView notificationView : mViews) {
            notificationView.onError(errorMessage);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        // Show and hide are recorded as separate commands, so a view that attaches later can
        // receive both.
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NotificationView notificationView : mViews) {
            notificationView.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (NotificationView notificationView : mViews) {
            notificationView.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Keeps the type so that a later replay through apply passes the same value to the new view.
     */
    public class OnSuccessCommand extends ViewCommand<NotificationView> {

        public final String type;

        OnSuccessCommand(String type) {
            // The "onSuccess" tag and the strategy class decide which recorded command this one
            // replaces.
            super("onSuccess", AddToEndSingleStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.onSuccess(type);
        }
    }

    public class OnErrorCommand extends ViewCommand<NotificationView> {

        public final String error;

        OnErrorCommand(String error) {
            super("onError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.onError(error);
        }
    }

    /**
     * Carries no data; replaying it calls showLoadingIndicator on the view.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<NotificationView> {

        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<NotificationView> {

        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(NotificationView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
