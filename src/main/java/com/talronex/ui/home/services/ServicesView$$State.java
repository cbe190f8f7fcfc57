/*
 * Stands between ServicesListPresenter and any attached ServicesView: each view method first
 * records a command object and then forwards the call to every attached view. Recording goes
 * through mViewCommands.beforeApply, and afterApply runs only when the call reached at least one
 * view. With no view attached the method returns right after recording, so the command stays
 * queued and its apply method can replay the call on a view that attaches later. All five commands
 * use AddToEndSingleStrategy, under which a new command replaces an earlier one of the same kind
 * instead of piling up.
 */
package com.talronex.ui.home.services;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.BusyHoursResponse;
import com.talronex.data.entity.user.AvailableServiceResponse;

public class ServicesView$$State extends MvpViewState<ServicesView> implements ServicesView {

    @Override
    public void onGetServicesList(AvailableServiceResponse availableServiceResponse) {
        OnGetServicesListCommand onGetServicesListCommand = new OnGetServicesListCommand(availableServiceResponse);
        // Recording comes before the empty-view check, so the result is kept even when no screen
        // is attached.
        mViewCommands.beforeApply(onGetServicesListCommand);

        // A null or empty view set ends the call here; afterApply is skipped and the command is
        // only queued.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ServicesView view : mViews) {
            view.onGetServicesList(availableServiceResponse);
        }

        // Runs only after delivery to at least one view, so the strategy updates the queue once
        // the command has actually been applied.
        mViewCommands.afterApply(onGetServicesListCommand);
    }

    @Override
    public void onGetServicesListError() {
        OnGetServicesListErrorCommand onGetServicesListErrorCommand = new OnGetServicesListErrorCommand();
        mViewCommands.beforeApply(onGetServicesListErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ServicesView view : mViews) {
            view.onGetServicesListError();
        }

        mViewCommands.afterApply(onGetServicesListErrorCommand);
    }

    @Override
    public void getRecentTrip() {
        GetRecentTripCommand getRecentTripCommand = new GetRecentTripCommand();
        // The command carries no data, so a queued copy replays the call exactly as it was first
        // made.
        mViewCommands.beforeApply(getRecentTripCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ServicesView view : mViews) {
            view.getRecentTrip();
        }

        mViewCommands.afterApply(getRecentTripCommand);
    }

    @Override
    public void onGetBusyHours(BusyHoursResponse busyHoursResponse) {
        OnGetBusyHoursCommand onGetBusyHoursCommand = new OnGetBusyHoursCommand(busyHoursResponse);
        // Same order as onGetServicesList: record, check for views, deliver, then afterApply. The
        // command keeps the response until a newer busy-hours command replaces it.
        mViewCommands.beforeApply(onGetBusyHoursCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ServicesView view : mViews) {
            view.onGetBusyHours(busyHoursResponse);
        }

        mViewCommands.afterApply(onGetBusyHoursCommand);
    }

    @Override
    public void onGetBusyHoursError() {
        OnGetBusyHoursErrorCommand onGetBusyHoursErrorCommand = new OnGetBusyHoursErrorCommand();
        mViewCommands.beforeApply(onGetBusyHoursErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ServicesView view : mViews) {
            view.onGetBusyHoursError();
        }

        mViewCommands.afterApply(onGetBusyHoursErrorCommand);
    }

    /**
     * Holds the services response, so a view that attaches later receives the same object the
     * presenter delivered.
     */
    public class OnGetServicesListCommand extends ViewCommand<ServicesView> {
        public final AvailableServiceResponse availableServiceResponse;

        OnGetServicesListCommand(AvailableServiceResponse availableServiceResponse) {
            // The string names the command, and the strategy class decides where it sits in the
            // queue.
            super("onGetServicesList", AddToEndSingleStrategy.class);
            this.availableServiceResponse = availableServiceResponse;
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.onGetServicesList(availableServiceResponse);
        }
    }

    public class OnGetServicesListErrorCommand extends ViewCommand<ServicesView> {
        OnGetServicesListErrorCommand() {
            // Error and success are different command kinds, so under this strategy one does not
            // replace the other, and both can stay queued in the order they were added.
            super("onGetServicesListError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.onGetServicesListError();
        }
    }

    public class GetRecentTripCommand extends ViewCommand<ServicesView> {
        GetRecentTripCommand() {
            super("getRecentTrip", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.getRecentTrip();
        }
    }

    public class OnGetBusyHoursCommand extends ViewCommand<ServicesView> {
        /**
         * Final, so a replay always passes the exact response the presenter gave.
         */
        public final BusyHoursResponse busyHoursResponse;

        OnGetBusyHoursCommand(BusyHoursResponse busyHoursResponse) {
            super("onGetBusyHours", AddToEndSingleStrategy.class);
            this.busyHoursResponse = busyHoursResponse;
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.onGetBusyHours(busyHoursResponse);
        }
    }

    public class OnGetBusyHoursErrorCommand extends ViewCommand<ServicesView> {
        OnGetBusyHoursErrorCommand() {
            super("onGetBusyHoursError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ServicesView mvpView) {
            mvpView.onGetBusyHoursError();
        }
    }
}
