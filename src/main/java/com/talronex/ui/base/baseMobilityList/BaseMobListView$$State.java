/*
 * Stands between BaseMobListPresenter and its views, recording each view call as a command and
 * forwarding it to all attached views. Every method follows the same steps: build a command, let
 * the command queue register it through beforeApply, call the method on each attached view, then
 * call afterApply only if at least one view was there. With AddToEndSingleStrategy a new command
 * replaces any earlier one of the same kind, so a view that attaches later gets only the latest
 * list, error and indicator state, replayed through each command's apply.
 */
package com.talronex.ui.base.baseMobilityList;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.MobilityNeedsModel;

import java.util.ArrayList;

public class BaseMobListView$$State extends MvpViewState<BaseMobListView> implements BaseMobListView {
    @Override
    public void onMobilityUpdateError(String msg) {
        OnMobilityUpdateErrorCommand command = new OnMobilityUpdateErrorCommand(msg);
        this.mViewCommands.beforeApply(command);
        // Skipped when no view is attached; the command then stays queued and is replayed on the
        // next attach.
        if (this.mViews != null && !this.mViews.isEmpty()) {

            for (BaseMobListView view : this.mViews) {
                view.onMobilityUpdateError(msg);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void onGetUserMobilitySuccess(ArrayList<MobilityNeedsModel> mobilities) {
        // Holds the same list reference with no copy, so later changes to that list show up when
        // the command is replayed.
        OnGetUserMobilitySuccessCommand command = new OnGetUserMobilitySuccessCommand(mobilities);
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {

            for (BaseMobListView view : this.mViews) {
                view.onGetUserMobilitySuccess(mobilities);
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {

            for (BaseMobListView view : this.mViews) {
                view.showLoadingIndicator();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        this.mViewCommands.beforeApply(command);
        if (this.mViews != null && !this.mViews.isEmpty()) {

            for (BaseMobListView view : this.mViews) {
                view.hideLoadingIndicator();
            }

            this.mViewCommands.afterApply(command);
        }

    }

    public class HideLoadingIndicatorCommand extends ViewCommand<BaseMobListView> {
        HideLoadingIndicatorCommand() {
            // The first argument is the tag naming the command; the strategy class decides how it
            // sits in the queue.
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseMobListView view) {
            view.hideLoadingIndicator();
        }
    }

    public class OnGetUserMobilitySuccessCommand extends ViewCommand<BaseMobListView> {
        public final ArrayList<MobilityNeedsModel> mobilities;

        OnGetUserMobilitySuccessCommand(ArrayList<MobilityNeedsModel> mobilities) {
            super("onGetUserMobilitySuccess", AddToEndSingleStrategy.class);
            this.mobilities = mobilities;
        }

        @Override
        public void apply(BaseMobListView view) {
            view.onGetUserMobilitySuccess(this.mobilities);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<BaseMobListView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseMobListView view) {
            view.showLoadingIndicator();
        }
    }

    public class OnMobilityUpdateErrorCommand extends ViewCommand<BaseMobListView> {
        public final String msg;

        OnMobilityUpdateErrorCommand(String msg) {
            // The message is kept so a view that attaches later still sees the last error.
            super("onMobilityUpdateError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(BaseMobListView view) {
            view.onMobilityUpdateError(this.msg);
        }
    }
}
