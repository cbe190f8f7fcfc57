/*
 * Stands between the presenter and its views. Each MembershipDetailsView method wraps its
 * arguments in a command object, hands it to the command queue, forwards the call to every
 * attached view, then tells the queue it was applied. Because the queue keeps commands, a view
 * that attaches later, such as a recreated fragment, gets them replayed through each command's
 * apply. All six commands use AddToEndSingleStrategy, so for each command name only the newest
 * call is kept.
 */
package com.talronex.ui.profile.membershipDetails;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.Membership;
import com.talronex.data.entity.ServiceHours;

import java.util.List;

/**
 * <p>
 * Generated code. Do not modify!
 */
public class MembershipDetailsView$$State extends MvpViewState<MembershipDetailsView> implements MembershipDetailsView {
    @Override
    public void memberShipListSuccessfullyAdded(String msg) {
        MemberShipListSuccessfullyAddedCommand memberShipListSuccessfullyAddedCommand = new MemberShipListSuccessfullyAddedCommand(msg);
        // The command is queued before the views are checked, so it is kept even when no view is
        // attached.
        mViewCommands.beforeApply(memberShipListSuccessfullyAddedCommand);

        // With no view attached, the call ends here without afterApply; the queued command is
        // delivered when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MembershipDetailsView view : mViews) {
            view.memberShipListSuccessfullyAdded(msg);
        }

        // afterApply runs only after every attached view has received the call; the strategy
        // decides what stays in the queue.
        mViewCommands.afterApply(memberShipListSuccessfullyAddedCommand);
    }

    @Override
    public void onGetServiceHours(ServiceHours serviceHours) {
        OnGetServiceHoursCommand onGetServiceHoursCommand = new OnGetServiceHoursCommand(serviceHours);
        mViewCommands.beforeApply(onGetServiceHoursCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MembershipDetailsView view : mViews) {
            view.onGetServiceHours(serviceHours);
        }

        mViewCommands.afterApply(onGetServiceHoursCommand);
    }

    @Override
    public void onGetMemberships(List<Membership> memberships) {
        // The list reference itself is stored, so a replay hands the same list object back to the
        // view.
        OnGetMembershipsCommand onGetMembershipsCommand = new OnGetMembershipsCommand(memberships);
        mViewCommands.beforeApply(onGetMembershipsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MembershipDetailsView view : mViews) {
            view.onGetMemberships(memberships);
        }

        mViewCommands.afterApply(onGetMembershipsCommand);
    }

    @Override
    public void onError(String msg) {
        // An error is kept like any other command, so a view that attaches later still receives
        // the last error.
        OnErrorCommand onErrorCommand = new OnErrorCommand(msg);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MembershipDetailsView view : mViews) {
            view.onError(msg);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    @Override
    public void showLoadingIndicator() {
        // Show and hide have separate names, so both may be queued and are replayed in the order
        // they were last called; a loader shown and then hidden ends hidden on replay.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MembershipDetailsView view : mViews) {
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

        for (MembershipDetailsView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    public class MemberShipListSuccessfullyAddedCommand extends ViewCommand<MembershipDetailsView> {
        public final String msg;

        MemberShipListSuccessfullyAddedCommand(String msg) {
            // The name passed here is the tag the strategy matches on, so a newer success call
            // replaces the older one in the queue.
            super("memberShipListSuccessfullyAdded", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MembershipDetailsView mvpView) {
            // apply is what the queue calls on replay; it makes the same call the live path makes.
            mvpView.memberShipListSuccessfullyAdded(msg);
        }
    }

    public class OnGetServiceHoursCommand extends ViewCommand<MembershipDetailsView> {
        public final ServiceHours serviceHours;

        OnGetServiceHoursCommand(ServiceHours serviceHours) {
            super("onGetServiceHours", AddToEndSingleStrategy.class);
            this.serviceHours = serviceHours;
        }

        @Override
        public void apply(MembershipDetailsView mvpView) {
            mvpView.onGetServiceHours(serviceHours);
        }
    }

    public class OnGetMembershipsCommand extends ViewCommand<MembershipDetailsView> {
        public final List<Membership> memberships;

        OnGetMembershipsCommand(List<Membership> memberships) {
            super("onGetMemberships", AddToEndSingleStrategy.class);
            this.memberships = memberships;
        }

        @Override
        public void apply(MembershipDetailsView mvpView) {
            mvpView.onGetMemberships(memberships);
        }
    }

    public class OnErrorCommand extends ViewCommand<MembershipDetailsView> {
        public final String msg;

        OnErrorCommand(String msg) {
            super("onError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(MembershipDetailsView mvpView) {
            mvpView.onError(msg);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MembershipDetailsView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MembershipDetailsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<MembershipDetailsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MembershipDetailsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
