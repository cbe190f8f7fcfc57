/*
 * Records each AvailableRidesView call as a Moxy view command and also forwards it to every
 * attached view, so a view that attaches later can be brought up to date by replaying the stored
 * commands. Each interface method follows the same steps: build the matching command, pass it to
 * the command queue's beforeApply so the strategy can update the queue, call the same method
 * directly on every view in mViews, then call afterApply. All nine command classes use
 * AddToEndSingleStrategy, so the queue holds at most one command of each class, the most recent
 * one, at the end.
 */
package com.talronex.ui.schedule;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.MultipleRidesModel;
import com.talronex.data.entity.ScheduleTrip;

import java.util.Iterator;
import java.util.List;

public class AvailableRidesView$$State extends MvpViewState<AvailableRidesView> implements AvailableRidesView {

    /**
     * Carries no data; the tag string given to super names the view method, and the strategy class
     * decides how the queue stores the command.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<AvailableRidesView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class LockScreenCommand extends ViewCommand<AvailableRidesView> {
        LockScreenCommand() {
            super("lockScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.lockScreen();
        }
    }

    public class OnCancelScheduleTripErrorCommand extends ViewCommand<AvailableRidesView> {
        /**
         * Kept so that a replay delivers the same error text as the original call.
         */
        public final String error;

        OnCancelScheduleTripErrorCommand(String error) {
            super("onCancelScheduleTripError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.onCancelScheduleTripError(this.error);
        }
    }

    public class OnErrorCommand extends ViewCommand<AvailableRidesView> {
        public final String msg;

        OnErrorCommand(String msg) {
            super("onError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.onError(this.msg);
        }
    }

    public class OnGetSuccessMultipleListCommand extends ViewCommand<AvailableRidesView> {
        /**
         * The constructor stores the caller's list reference without copying it, so a replay shows
         * the list as it is at replay time, including any later changes to it.
         */
        public final List<ScheduleTrip> list;

        OnGetSuccessMultipleListCommand(List<ScheduleTrip> list) {
            super("onGetSuccessMultipleList", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.onGetSuccessMultipleList(this.list);
        }
    }

    public class OnRideApproveSuccessCommand extends ViewCommand<AvailableRidesView> {
        /**
         * Replaying this command hands the view the same model instance that the original call
         * received.
         */
        public final MultipleRidesModel groupRide;

        OnRideApproveSuccessCommand(MultipleRidesModel groupRide) {
            super("onRideApproveSuccess", AddToEndSingleStrategy.class);
            this.groupRide = groupRide;
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.onRideApproveSuccess(this.groupRide);
        }
    }

    public class OnStartGroupRideSuccessCommand extends ViewCommand<AvailableRidesView> {
        public final MultipleRidesModel model;

        OnStartGroupRideSuccessCommand(MultipleRidesModel model) {
            super("onStartGroupRideSuccess", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.onStartGroupRideSuccess(this.model);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<AvailableRidesView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class UnlockScreenCommand extends ViewCommand<AvailableRidesView> {
        UnlockScreenCommand() {
            super("unlockScreen", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AvailableRidesView mvpView) {
            mvpView.unlockScreen();
        }
    }

    @Override
    public void onGetSuccessMultipleList(List<ScheduleTrip> list) {
        OnGetSuccessMultipleListCommand onGetSuccessMultipleListCommand = new OnGetSuccessMultipleListCommand(list);
        // The command is queued before the view check, so it is stored even when no view is
        // attached and can be replayed when one attaches.
        this.mViewCommands.beforeApply(onGetSuccessMultipleListCommand);
        // With no attached views, both the loop and afterApply are skipped, and only the queued
        // command remains.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).onGetSuccessMultipleList(list);
            }
            // Runs only after every view has received the call; for AddToEndSingleStrategy it
            // leaves the queue unchanged.
            this.mViewCommands.afterApply(onGetSuccessMultipleListCommand);
        }
    }

    @Override
    public void onError(String str) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(str);
        // A newer error removes any earlier queued OnErrorCommand, so only the last message is
        // replayed, for example "B" after onError("A") then onError("B").
        this.mViewCommands.beforeApply(onErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).onError(str);
            }
            this.mViewCommands.afterApply(onErrorCommand);
        }
    }

    @Override
    public void onRideApproveSuccess(MultipleRidesModel multipleRidesModel) {
        OnRideApproveSuccessCommand onRideApproveSuccessCommand = new OnRideApproveSuccessCommand(multipleRidesModel);
        this.mViewCommands.beforeApply(onRideApproveSuccessCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).onRideApproveSuccess(multipleRidesModel);
            }
            this.mViewCommands.afterApply(onRideApproveSuccessCommand);
        }
    }

    @Override
    public void onStartGroupRideSuccess(MultipleRidesModel multipleRidesModel) {
        OnStartGroupRideSuccessCommand onStartGroupRideSuccessCommand = new OnStartGroupRideSuccessCommand(multipleRidesModel);
        this.mViewCommands.beforeApply(onStartGroupRideSuccessCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).onStartGroupRideSuccess(multipleRidesModel);
            }
            this.mViewCommands.afterApply(onStartGroupRideSuccessCommand);
        }
    }

    @Override
    public void onCancelScheduleTripError(String str) {
        OnCancelScheduleTripErrorCommand onCancelScheduleTripErrorCommand = new OnCancelScheduleTripErrorCommand(str);
        // Queued under its own command class, so it does not displace a pending OnErrorCommand;
        // both can be replayed.
        this.mViewCommands.beforeApply(onCancelScheduleTripErrorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).onCancelScheduleTripError(str);
            }
            this.mViewCommands.afterApply(onCancelScheduleTripErrorCommand);
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Show and hide are separate classes, so the queue can hold both. Their order decides the
        // replayed state: show, hide, show leaves the queue as Hide then Show, and a replaying
        // view ends up showing the indicator.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).showLoadingIndicator();
            }
            this.mViewCommands.afterApply(showLoadingIndicatorCommand);
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).hideLoadingIndicator();
            }
            this.mViewCommands.afterApply(hideLoadingIndicatorCommand);
        }
    }

    @Override
    public void lockScreen() {
        // Lock and unlock behave like show and hide. Whichever of the two was called last sits
        // later in the queue and wins on replay.
        LockScreenCommand lockScreenCommand = new LockScreenCommand();
        this.mViewCommands.beforeApply(lockScreenCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).lockScreen();
            }
            this.mViewCommands.afterApply(lockScreenCommand);
        }
    }

    @Override
    public void unlockScreen() {
        UnlockScreenCommand unlockScreenCommand = new UnlockScreenCommand();
        this.mViewCommands.beforeApply(unlockScreenCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator it = this.mViews.iterator();
            while (it.hasNext()) {
                ((AvailableRidesView) it.next()).unlockScreen();
            }
            this.mViewCommands.afterApply(unlockScreenCommand);
        }
    }
}
