/*
 * Records each call made on the rider-amount view as a command and forwards it to the attached
 * views, so the latest state can be replayed to a view that attaches later. Each public method
 * builds its command and passes it to mViewCommands.beforeApply, which queues it under the
 * command's strategy. It then calls the same method on each view in mViews and finally reports the
 * command through afterApply. When no view is attached, the method returns right after queuing,
 * and the command reaches the next view through its apply method. Every command uses
 * AddToEndSingleStrategy, keyed by the method name it passes as its tag.
 */
package com.talronex.ui.ride.chooseRideOptions.riderAmount;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.SelectedPaymentMethod;
import com.talronex.data.entity.ride.RidersAmount;

import java.util.List;

public class RiderAmountView$$State extends MvpViewState<RiderAmountView> implements RiderAmountView {

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new ShowLoadingIndicatorCommand();
        // Queuing comes before the empty-view check, so a call made while no view is attached is
        // not lost. With AddToEndSingleStrategy, a new command drops any older queued command with
        // the same tag and goes to the end.
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        // Returning here skips afterApply, and the queued command is replayed later when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RiderAmountView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new HideLoadingIndicatorCommand();
        // Show and hide use different tags, so both can sit in the queue at once and their order
        // decides the replayed state. For example, show, hide, show leaves hide then show, so a
        // newly attached view ends with the indicator shown.
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RiderAmountView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void onRiderAmountSaved(int total, List<SelectedPaymentMethod> paymentMethodId) {
        // The command stores the list reference it is given, so any later change to that list is
        // what a replay sees.
        OnRiderAmountSavedCommand
                onRiderAmountSavedCommand = new OnRiderAmountSavedCommand(total, paymentMethodId);
        mViewCommands.beforeApply(onRiderAmountSavedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RiderAmountView view : mViews) {
            view.onRiderAmountSaved(total, paymentMethodId);
        }

        mViewCommands.afterApply(onRiderAmountSavedCommand);
    }

    @Override
    public void loadRiderAmount(RidersAmount model) {
        LoadRiderAmountCommand
                loadRiderAmountCommand = new LoadRiderAmountCommand(model);
        mViewCommands.beforeApply(loadRiderAmountCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RiderAmountView view : mViews) {
            view.loadRiderAmount(model);
        }

        mViewCommands.afterApply(loadRiderAmountCommand);
    }

    @Override
    public void onGetUserBalanceSuccess(double balance) {
        OnGetUserBalanceSuccessCommand
                onGetUserBalanceSuccessCommand = new OnGetUserBalanceSuccessCommand(balance);
        mViewCommands.beforeApply(onGetUserBalanceSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RiderAmountView view : mViews) {
            view.onGetUserBalanceSuccess(balance);
        }

        mViewCommands.afterApply(onGetUserBalanceSuccessCommand);
    }

    @Override
    public void onGetUserBalanceError(String msg) {
        OnGetUserBalanceErrorCommand onGetUserBalanceErrorCommand
                = new OnGetUserBalanceErrorCommand(msg);
        mViewCommands.beforeApply(onGetUserBalanceErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RiderAmountView view : mViews) {
            view.onGetUserBalanceError(msg);
        }

        mViewCommands.afterApply(onGetUserBalanceErrorCommand);
    }

    /**
     * Holds the arguments of one onRiderAmountSaved call so apply can repeat it on a view. A newer
     * call replaces it in the queue because both share the onRiderAmountSaved tag.
     */
    public class OnRiderAmountSavedCommand extends ViewCommand<RiderAmountView> {
        public final int riderTotal;
        public final List<SelectedPaymentMethod> paymentMethodList;

        OnRiderAmountSavedCommand(int riderTotal, List<SelectedPaymentMethod> paymentMethodList) {
            super("onRiderAmountSaved", AddToEndSingleStrategy.class);
            this.riderTotal = riderTotal;
            this.paymentMethodList = paymentMethodList;
        }

        @Override
        public void apply(RiderAmountView mvpView) {
            mvpView.onRiderAmountSaved(riderTotal, paymentMethodList);
        }
    }

    public class LoadRiderAmountCommand extends ViewCommand<RiderAmountView> {
        public final RidersAmount ridersAmount;

        LoadRiderAmountCommand(RidersAmount ridersAmount) {
            super("loadRiderAmount", AddToEndSingleStrategy.class);
            this.ridersAmount = ridersAmount;
        }

        @Override
        public void apply(RiderAmountView mvpView) {
            mvpView.loadRiderAmount(ridersAmount);
        }
    }

    /**
     * The success and error balance results have separate tags, so one does not remove the other
     * from the queue and both can be replayed in their order.
     */
    public class OnGetUserBalanceSuccessCommand extends ViewCommand<RiderAmountView> {
        public final double balance;

        OnGetUserBalanceSuccessCommand(double balance) {
            super("onGetUserBalanceSuccess", AddToEndSingleStrategy.class);
            this.balance = balance;
        }

        @Override
        public void apply(RiderAmountView mvpView) {
            mvpView.onGetUserBalanceSuccess(balance);
        }
    }

    public class OnGetUserBalanceErrorCommand extends ViewCommand<RiderAmountView> {
        public final String msg;

        OnGetUserBalanceErrorCommand(String msg) {
            super("onGetUserBalanceError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(RiderAmountView mvpView) {
            mvpView.onGetUserBalanceError(msg);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<RiderAmountView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RiderAmountView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<RiderAmountView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RiderAmountView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
