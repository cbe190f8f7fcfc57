/*
 * Records each call made on the trip history view as a command object and forwards it to every
 * attached view, so the MVP library can replay recorded commands to views that attach later. Each
 * TripView method wraps its arguments in a command, passes it to mViewCommands.beforeApply, calls
 * the same method on each attached view, and then calls afterApply. When no view is attached it
 * returns after beforeApply, so the command is stored but afterApply is not run. Each nested
 * command keeps its arguments and re-invokes the matching view method in apply.
 */
package com.talronex.ui.profile.trip;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.ScheduleTrip;

import java.util.List;

public class TripView$$State extends MvpViewState<TripView> implements TripView {

    @Override
    public void tripHistoryReceived(List<ScheduleTrip> scheduleTripList) {
        TripHistoryReceivedCommand tripHistoryReceivedCommand
                = new TripHistoryReceivedCommand(scheduleTripList);
        // beforeApply runs before the attached-view check, so the command is recorded even when no
        // view is present to receive it now.
        mViewCommands.beforeApply(tripHistoryReceivedCommand);

        // With no attached view there is nobody to call, so the method stops here and afterApply
        // is skipped for this command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TripView view : mViews) {
            view.tripHistoryReceived(scheduleTripList);
        }

        mViewCommands.afterApply(tripHistoryReceivedCommand);
    }

    @Override
    public void getHistoryError(String errorMessage) {
        GetHistoryErrorCommand getHistoryErrorCommand
                = new GetHistoryErrorCommand(errorMessage);
        mViewCommands.beforeApply(getHistoryErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TripView view : mViews) {
            view.getHistoryError(errorMessage);
        }

        mViewCommands.afterApply(getHistoryErrorCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TripView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TripView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public class TripHistoryReceivedCommand extends ViewCommand<TripView> {
        /**
         * Keeps the list reference passed to tripHistoryReceived, and apply hands it to the view
         * when the command is replayed.
         */
        public final List<ScheduleTrip> scheduleTripList;

        TripHistoryReceivedCommand(List<ScheduleTrip> scheduleTripList) {
            // The name string identifies the command to the library; under AddToEndSingleStrategy
            // a newer command of the same class replaces the earlier one in the stored queue.
            super("tripHistoryReceived", AddToEndSingleStrategy.class);
            this.scheduleTripList = scheduleTripList;
        }

        @Override
        public void apply(TripView mvpView) {
            mvpView.tripHistoryReceived(scheduleTripList);
        }
    }

    public class GetHistoryErrorCommand extends ViewCommand<TripView> {
        public final String errorMessage;

        GetHistoryErrorCommand(String errorMessage) {
            super("getHistoryError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(TripView mvpView) {
            mvpView.getHistoryError(errorMessage);
        }
    }

    /**
     * Carries no data, so replaying it only calls showLoadingIndicator on the view being restored.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<TripView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TripView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Under the same strategy, the most recent hide command is kept alongside the most recent show
     * command, and replay follows their queue order.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<TripView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TripView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
