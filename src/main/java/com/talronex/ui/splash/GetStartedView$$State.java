/*
 * Implements GetStartedView for the presenter, relays each call to the attached views and records
 * it in the inherited command list. Every method builds a command, passes it to beforeApply, stops
 * if no view is attached, calls the same method on each view, then passes it to afterApply. Kept
 * commands are replayed through their apply methods when a view attaches later, so a newly created
 * view sees the latest state.
 */
package com.talronex.ui.splash;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.ride.DriverDetailsModel;
import com.talronex.data.entity.ride.RoutesModel;

public class GetStartedView$$State extends MvpViewState<com.talronex.ui.splash.GetStartedView> implements com.talronex.ui.splash.GetStartedView {

    @Override
    public void internetIsNotConnected(String internet) {
        InternetIsNotConnectedCommand internetIsNotConnectedCommand
                = new InternetIsNotConnectedCommand(internet);
        // The command is recorded before the view check, so a call made while no view is attached
        // is still kept for replay.
        mViewCommands.beforeApply(internetIsNotConnectedCommand);

        // With no attached view afterApply is skipped, but the command recorded above remains.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view receives the same argument.
        for(com.talronex.ui.splash.GetStartedView view : mViews) {
            view.internetIsNotConnected(internet);
        }

        mViewCommands.afterApply(internetIsNotConnectedCommand);
    }

    @Override
    public void showCheckingUserData() {
        // Show and hide have different tags, so a hide does not drop an earlier show from the
        // list; both stay and are replayed in order.
        ShowCheckingUserDataCommand showCheckingUserDataCommand
                = new ShowCheckingUserDataCommand();
        mViewCommands.beforeApply(showCheckingUserDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.talronex.ui.splash.GetStartedView view : mViews) {
            view.showCheckingUserData();
        }

        mViewCommands.afterApply(showCheckingUserDataCommand);
    }

    @Override
    public void hideCheckingUserData() {
        HideCheckingUserDataCommand hideCheckingUserDataCommand
                = new HideCheckingUserDataCommand();
        mViewCommands.beforeApply(hideCheckingUserDataCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.talronex.ui.splash.GetStartedView view : mViews) {
            view.hideCheckingUserData();
        }

        mViewCommands.afterApply(hideCheckingUserDataCommand);
    }

    @Override
    public void getUserDataSuccess(DriverDetailsModel driverDetailsModel, RoutesModel routesModel) {
        // Both models are passed by reference to the command, so replay gives a later view the
        // same objects.
        GetUserDataSuccessCommand getUserDataSuccessCommand
                = new GetUserDataSuccessCommand(driverDetailsModel, routesModel);
        mViewCommands.beforeApply(getUserDataSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.talronex.ui.splash.GetStartedView view : mViews) {
            view.getUserDataSuccess(driverDetailsModel, routesModel);
        }

        mViewCommands.afterApply(getUserDataSuccessCommand);
    }

    @Override
    public void getUserDataError() {
        GetUserDataErrorCommand getUserDataErrorCommand
                = new GetUserDataErrorCommand();
        mViewCommands.beforeApply(getUserDataErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(com.talronex.ui.splash.GetStartedView view : mViews) {
            view.getUserDataError();
        }

        mViewCommands.afterApply(getUserDataErrorCommand);
    }

    /**
     * The tag is the method name. AddToEndSingleStrategy removes any earlier command with the same
     * tag and adds the new one last, so only the latest internet message survives.
     */
    public class InternetIsNotConnectedCommand extends ViewCommand<com.talronex.ui.splash.GetStartedView> {
        /**
         * Kept so apply can repeat the call with the original argument.
         */
        public final String internet;

        InternetIsNotConnectedCommand(String internet) {
            super("internetIsNotConnected", AddToEndSingleStrategy.class);
            this.internet = internet;
        }

        @Override
        public void apply(com.talronex.ui.splash.GetStartedView mvpView) {
            mvpView.internetIsNotConnected(internet);
        }
    }

    public class ShowCheckingUserDataCommand extends ViewCommand<com.talronex.ui.splash.GetStartedView> {
        ShowCheckingUserDataCommand() {
            super("showCheckingUserData", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.splash.GetStartedView mvpView) {
            mvpView.showCheckingUserData();
        }
    }

    public class HideCheckingUserDataCommand extends ViewCommand<com.talronex.ui.splash.GetStartedView> {
        HideCheckingUserDataCommand() {
            super("hideCheckingUserData", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.splash.GetStartedView mvpView) {
            mvpView.hideCheckingUserData();
        }
    }

    public class GetUserDataSuccessCommand extends ViewCommand<com.talronex.ui.splash.GetStartedView> {
        public final DriverDetailsModel model;
        public final RoutesModel routesModel;

        GetUserDataSuccessCommand(DriverDetailsModel model, RoutesModel routesModel) {
            super("getUserDataSuccess", AddToEndSingleStrategy.class);
            this.model = model;
            this.routesModel = routesModel;
        }

        @Override
        public void apply(com.talronex.ui.splash.GetStartedView mvpView) {
            mvpView.getUserDataSuccess(model, routesModel);
        }
    }

    /**
     * Its tag differs from the success command's tag, so a later error does not remove a stored
     * success; a new view can get both, oldest first.
     */
    public class GetUserDataErrorCommand extends ViewCommand<com.talronex.ui.splash.GetStartedView> {
        GetUserDataErrorCommand() {
            super("getUserDataError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.talronex.ui.splash.GetStartedView mvpView) {
            mvpView.getUserDataError();
        }
    }
}
