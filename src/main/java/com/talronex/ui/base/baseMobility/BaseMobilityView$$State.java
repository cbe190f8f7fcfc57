/*
 * Implements BaseMobilityView by turning each call into a command object that is queued and then
 * forwarded to every attached view. Each method follows the same order: beforeApply registers the
 * command, the method returns if no view is attached, and otherwise it calls the view method on
 * each view and then reports afterApply. Because the command is registered before the attachment
 * check, a call made while no view is attached is kept for a later one. All six commands use
 * AddToEndSingleStrategy, under which a new command replaces an earlier one with the same tag and
 * goes to the end of the queue.
 */
package com.talronex.ui.base.baseMobility;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityTypeModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BaseMobilityView$$State extends MvpViewState<BaseMobilityView> implements BaseMobilityView {

    @Override
    public void fillMobilityItems(ArrayList<MobilityCategoryTypeModel> categories, LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap) {
        // The command keeps the presenter's own list and map objects, not copies, so a replay
        // shows their contents at replay time. getMobilityOptions clears and refills those same
        // objects.
        FillMobilityItemsCommand command = new FillMobilityItemsCommand(categories, typesMap);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseMobilityView view : mViews) {
            view.fillMobilityItems(categories, typesMap);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onGetMobilityOptionsError(String msg) {
        // Each error call replaces the earlier queued error command, so only the newest message is
        // kept for replay.
        OnGetMobilityOptionsErrorCommand command = new OnGetMobilityOptionsErrorCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseMobilityView view : mViews) {
            view.onGetMobilityOptionsError(msg);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseMobilityView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseMobilityView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onAddMobilitySuccess() {
        OnAddMobilitySuccessCommand command = new OnAddMobilitySuccessCommand();
        // The success command stays queued like the others, so a view attached later is sent
        // onAddMobilitySuccess again.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseMobilityView view : mViews) {
            view.onAddMobilitySuccess();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onAddMobilityError(String msg) {
        OnAddMobilityErrorCommand command = new OnAddMobilityErrorCommand(msg);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseMobilityView view : mViews) {
            view.onAddMobilityError(msg);
        }

        mViewCommands.afterApply(command);
    }

    public class FillMobilityItemsCommand extends ViewCommand<BaseMobilityView> {
        public final ArrayList<MobilityCategoryTypeModel> categories;
        public final LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap;

        FillMobilityItemsCommand(ArrayList<MobilityCategoryTypeModel> categories, LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap) {
            // The tag is the method name. AddToEndSingleStrategy uses it to find the earlier
            // command to replace, so each method keeps at most one queued command.
            super("fillMobilityItems", AddToEndSingleStrategy.class);
            this.categories = categories;
            this.typesMap = typesMap;
        }

        @Override
        public void apply(BaseMobilityView mvpView) {
            mvpView.fillMobilityItems(categories, typesMap);
        }
    }

    public class OnGetMobilityOptionsErrorCommand extends ViewCommand<BaseMobilityView> {
        public final String msg;

        OnGetMobilityOptionsErrorCommand(String msg) {
            super("onGetMobilityOptionsError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(BaseMobilityView mvpView) {
            mvpView.onGetMobilityOptionsError(msg);
        }
    }

    /**
     * Commands without parameters carry only their tag and strategy, and replay calls the matching
     * method with no arguments.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BaseMobilityView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseMobilityView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<BaseMobilityView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseMobilityView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class OnAddMobilitySuccessCommand extends ViewCommand<BaseMobilityView> {
        OnAddMobilitySuccessCommand() {
            super("onAddMobilitySuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseMobilityView mvpView) {
            mvpView.onAddMobilitySuccess();
        }
    }

    /**
     * The message is captured, so a replayed error shows the last message again, which
     * BaseMobilityFragment displays as a snackbar.
     */
    public class OnAddMobilityErrorCommand extends ViewCommand<BaseMobilityView> {
        public final String msg;

        OnAddMobilityErrorCommand(String msg) {
            super("onAddMobilityError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(BaseMobilityView mvpView) {
            mvpView.onAddMobilityError(msg);
        }
    }
}
