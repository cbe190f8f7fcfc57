/*
 * Stands between MembershipPresenter and any attached MembershipView, recording each view call as
 * a command so it can be replayed. Each method builds a command, queues it with beforeApply,
 * forwards the call to every attached view, then calls afterApply. All commands use
 * AddToEndSingleStrategy, so a new command replaces any earlier one of the same kind and goes to
 * the end. A view that attaches later therefore receives the latest call of each kind.
 */
package com.talronex.ui.profile.membership;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.user.AvailableServiceResponse;

public class MembershipView$$State extends MvpViewState<MembershipView> implements MembershipView {
    @Override
    public void membershipListReceived(AvailableServiceResponse membershipList) {
        MembershipListReceivedCommand membershipListReceivedCommand = new MembershipListReceivedCommand(membershipList);
        // The command is queued before the attached-views check, so it is kept even when no view
        // is attached.
        mViewCommands.beforeApply(membershipListReceivedCommand);

        // With no view attached the call ends here after queuing, and the command is applied when
        // a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MembershipView view : mViews) {
            view.membershipListReceived(membershipList);
        }

        // afterApply lets the strategy adjust the queue once the call has reached the views.
        mViewCommands.afterApply(membershipListReceivedCommand);
    }

    @Override
    public void memberShipListError(String msg) {
        MemberShipListErrorCommand memberShipListErrorCommand = new MemberShipListErrorCommand(msg);
        mViewCommands.beforeApply(memberShipListErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MembershipView view : mViews) {
            view.memberShipListError(msg);
        }

        mViewCommands.afterApply(memberShipListErrorCommand);
    }

    @Override
    public void onMembershipsAdded() {
        OnMembershipsAddedCommand onMembershipsAddedCommand = new OnMembershipsAddedCommand();
        // This command has no arguments and stays queued, so a view attaching later also receives
        // this signal.
        mViewCommands.beforeApply(onMembershipsAddedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MembershipView view : mViews) {
            view.onMembershipsAdded();
        }

        mViewCommands.afterApply(onMembershipsAddedCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        // Show and hide are separate kinds, so the queue can hold one of each, and their order
        // decides the replayed result. Show then hide replays as hidden; a later show removes the
        // old show and appends, giving hide then show, which replays as shown.
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(MembershipView view : mViews) {
            view.showLoadingIndicator();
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

        for(MembershipView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public class MembershipListReceivedCommand extends ViewCommand<MembershipView> {
        /**
         * Holds the response so that replay passes the same object; a later list replaces this
         * command.
         */
        public final AvailableServiceResponse membershipList;

        MembershipListReceivedCommand(AvailableServiceResponse membershipList) {
            // The tag names the method, and the strategy class decides how the command is queued.
            super("membershipListReceived", AddToEndSingleStrategy.class);
            this.membershipList = membershipList;
        }

        @Override
        public void apply(MembershipView mvpView) {
            mvpView.membershipListReceived(membershipList);
        }
    }

    public class MemberShipListErrorCommand extends ViewCommand<MembershipView> {
        public final String msg;

        MemberShipListErrorCommand(String msg) {
            super("memberShipListError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MembershipView mvpView) {
            mvpView.memberShipListError(msg);
        }
    }

    public class OnMembershipsAddedCommand extends ViewCommand<MembershipView> {
        OnMembershipsAddedCommand() {
            super("onMembershipsAdded", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MembershipView mvpView) {
            mvpView.onMembershipsAdded();
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MembershipView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MembershipView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<MembershipView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MembershipView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
