/*
 * Records every SearchDriverView call as a command object and forwards it to any attached views,
 * so that a view attaching later can be restored by replaying the recorded commands. Each public
 * method follows one sequence. It builds a command holding the call's arguments and passes it to
 * mViewCommands.beforeApply, which records it under the command's strategy. It stops if no view is
 * attached; otherwise it calls the same method on each attached view and then calls afterApply.
 * Each nested command class holds a tag, AddToEndSingleStrategy and the call's arguments, and its
 * apply method repeats the original call on one view.
 */
package com.talronex.ui.ride.searchDriver;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.ServiceHours;
import com.talronex.data.entity.user.AvailableService;
import com.talronex.data.entity.user.RideRequestDTO;

public class SearchDriverView$$State extends MvpViewState<SearchDriverView> implements SearchDriverView {
    /**
     * The command is recorded before the views are checked, so a showCancelIndicator made while
     * nothing is attached is still kept in the queue and reaches a view that attaches later.
     */
    @Override
    public void showCancelIndicator() {
        ShowCancelIndicatorCommand showCancelIndicatorCommand = new ShowCancelIndicatorCommand();
        mViewCommands.beforeApply(showCancelIndicatorCommand);

        // A null or empty mViews means no view is attached. Returning here also skips afterApply,
        // but the command is already queued from the step above.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Attached views get the direct call here; the queued copy serves views that attach
        // afterwards.
        for (SearchDriverView mView : mViews) {
            mView.showCancelIndicator();
        }

        // afterApply runs only after the attached views have received the call, so the strategy
        // acts on a command that has already been shown.
        mViewCommands.afterApply(showCancelIndicatorCommand);
    }

    @Override
    public void hideCancelIndicator() {
        HideCancelIndicatorCommand hideCancelIndicatorCommand = new HideCancelIndicatorCommand();
        mViewCommands.beforeApply(hideCancelIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.hideCancelIndicator();
        }

        mViewCommands.afterApply(hideCancelIndicatorCommand);
    }

    /**
     * The message is captured in the command so a replay shows the same text. A null msg is stored
     * and passed along unchanged.
     */
    @Override
    public void onRequestRideError(String msg) {
        OnRequestRideErrorCommand onRequestRideErrorCommand = new OnRequestRideErrorCommand(msg);
        mViewCommands.beforeApply(onRequestRideErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.onRequestRideError(msg);
        }

        mViewCommands.afterApply(onRequestRideErrorCommand);
    }

    /**
     * The message is stored in ShowErrorCommand's error field, which apply hands back to showError
     * on replay.
     */
    @Override
    public void showError(String msg) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(msg);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.showError(msg);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * runHandler has no arguments, so its command carries only the tag and the strategy. A replay
     * calls runHandler again on the newly attached view.
     */
    @Override
    public void runHandler() {
        RunHandlerCommand runHandlerCommand = new RunHandlerCommand();
        mViewCommands.beforeApply(runHandlerCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.runHandler();
        }

        mViewCommands.afterApply(runHandlerCommand);
    }

    @Override
    public void clearRequest() {
        ClearRequestCommand clearRequestCommand = new ClearRequestCommand();
        mViewCommands.beforeApply(clearRequestCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.clearRequest();
        }

        mViewCommands.afterApply(clearRequestCommand);
    }

    @Override
    public void showCancellingRequest() {
        ShowCancellingRequestCommand showCancellingRequestCommand = new ShowCancellingRequestCommand();
        mViewCommands.beforeApply(showCancellingRequestCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.showCancellingRequest();
        }

        mViewCommands.afterApply(showCancellingRequestCommand);
    }

    @Override
    public void dismissCancellingRequest() {
        DismissCancellingRequestCommand dismissCancellingRequestCommand = new DismissCancellingRequestCommand();
        mViewCommands.beforeApply(dismissCancellingRequestCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.dismissCancellingRequest();
        }

        mViewCommands.afterApply(dismissCancellingRequestCommand);
    }

    /**
     * All three arguments are kept in one command, so a replay delivers the service, its hours and
     * the message together rather than any one alone. Each of them may be null and is forwarded as
     * it is.
     */
    @Override
    public void onGetService(AvailableService service, ServiceHours serviceHours, String errorMsg) {
        OnGetServiceCommand onGetServiceCommand = new OnGetServiceCommand(service, serviceHours, errorMsg);
        mViewCommands.beforeApply(onGetServiceCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.onGetService(service, serviceHours, errorMsg);
        }

        mViewCommands.afterApply(onGetServiceCommand);
    }

    /**
     * The command field holds the same RideRequestDTO reference given here, so a replay passes
     * that instance, including any changes made to it since.
     */
    @Override
    public void fetchAvailableRidesError(String msg, RideRequestDTO requestDTO) {
        FetchAvailableRidesErrorCommand fetchAvailableRidesErrorCommand = new FetchAvailableRidesErrorCommand(msg, requestDTO);
        mViewCommands.beforeApply(fetchAvailableRidesErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.fetchAvailableRidesError(msg, requestDTO);
        }

        mViewCommands.afterApply(fetchAvailableRidesErrorCommand);
    }

    @Override
    public void onRiderCancelled() {
        OnRiderCancelledCommand onRiderCancelledCommand = new OnRiderCancelledCommand();
        mViewCommands.beforeApply(onRiderCancelledCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.onRiderCancelled();
        }

        mViewCommands.afterApply(onRiderCancelledCommand);
    }

    @Override
    public void onScheduleRequestSuccess(String msg) {
        OnScheduleRequestSuccessCommand onScheduleRequestSuccessCommand = new OnScheduleRequestSuccessCommand(msg);
        mViewCommands.beforeApply(onScheduleRequestSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.onScheduleRequestSuccess(msg);
        }

        mViewCommands.afterApply(onScheduleRequestSuccessCommand);
    }

    /**
     * The loading indicator calls use their own command classes, separate from the cancel
     * indicator's, so the two indicators are queued independently of each other.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (SearchDriverView mView : mViews) {
            mView.showLoadingIndicator();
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
        for (SearchDriverView mView : mViews) {
            mView.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * The tag is the view method's name. AddToEndSingleStrategy removes earlier queued commands of
     * the same class and puts the new one at the end, so repeated showCancelIndicator calls replay
     * only once.
     */
    public class ShowCancelIndicatorCommand extends ViewCommand<SearchDriverView> {
        ShowCancelIndicatorCommand() {
            super("showCancelIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.showCancelIndicator();
        }
    }

    /**
     * Show and hide are different classes, so both can sit in the queue. After showCancelIndicator
     * then hideCancelIndicator, a replay runs show then hide in that order and leaves the
     * indicator hidden.
     */
    public class HideCancelIndicatorCommand extends ViewCommand<SearchDriverView> {
        HideCancelIndicatorCommand() {
            super("hideCancelIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.hideCancelIndicator();
        }
    }

    public class OnRequestRideErrorCommand extends ViewCommand<SearchDriverView> {
        /**
         * The field is public and final, so the value captured at call time stays the same until
         * the command is replayed.
         */
        public final String msg;

        OnRequestRideErrorCommand(String msg) {
            super("onRequestRideError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.onRequestRideError(msg);
        }
    }

    public class ShowErrorCommand extends ViewCommand<SearchDriverView> {
        public final String error;

        ShowErrorCommand(String error) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.showError(error);
        }
    }

    public class RunHandlerCommand extends ViewCommand<SearchDriverView> {
        RunHandlerCommand() {
            super("runHandler", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.runHandler();
        }
    }

    public class ClearRequestCommand extends ViewCommand<SearchDriverView> {
        ClearRequestCommand() {
            super("clearRequest", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.clearRequest();
        }
    }

    public class ShowCancellingRequestCommand extends ViewCommand<SearchDriverView> {
        ShowCancellingRequestCommand() {
            super("showCancellingRequest", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.showCancellingRequest();
        }
    }

    public class DismissCancellingRequestCommand extends ViewCommand<SearchDriverView> {
        DismissCancellingRequestCommand() {
            super("dismissCancellingRequest", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.dismissCancellingRequest();
        }
    }

    /**
     * Holds the three onGetService arguments. On replay they are passed back in the same
     * positions: service, hours, then errorMsg.
     */
    public class OnGetServiceCommand extends ViewCommand<SearchDriverView> {
        public final AvailableService service;
        public final ServiceHours hours;
        public final String errorMsg;

        OnGetServiceCommand(AvailableService service, ServiceHours hours, String errorMsg) {
            super("onGetService", AddToEndSingleStrategy.class);
            this.service = service;
            this.hours = hours;
            this.errorMsg = errorMsg;
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.onGetService(service, hours, errorMsg);
        }
    }

    public class FetchAvailableRidesErrorCommand extends ViewCommand<SearchDriverView> {
        public final String msg;
        public final RideRequestDTO requestDTO;

        FetchAvailableRidesErrorCommand(String msg, RideRequestDTO requestDTO) {
            super("fetchAvailableRidesError", AddToEndSingleStrategy.class);
            this.msg = msg;
            this.requestDTO = requestDTO;
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.fetchAvailableRidesError(msg, requestDTO);
        }
    }

    /**
     * Carries no data; a newer onRiderCancelled replaces an older queued one, so a replay reports
     * the cancellation only once.
     */
    public class OnRiderCancelledCommand extends ViewCommand<SearchDriverView> {
        OnRiderCancelledCommand() {
            super("onRiderCancelled", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.onRiderCancelled();
        }
    }

    /**
     * The text is stored as message and given back unchanged to onScheduleRequestSuccess when the
     * command is applied.
     */
    public class OnScheduleRequestSuccessCommand extends ViewCommand<SearchDriverView> {
        public final String message;

        OnScheduleRequestSuccessCommand(String message) {
            super("onScheduleRequestSuccess", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.onScheduleRequestSuccess(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SearchDriverView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.showLoadingIndicator();
        }
    }

    /**
     * A newer hideLoadingIndicator replaces an older one in the queue, while showLoadingIndicator
     * commands are tracked under their own class.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<SearchDriverView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchDriverView mView) {
            mView.hideLoadingIndicator();
        }
    }
}
