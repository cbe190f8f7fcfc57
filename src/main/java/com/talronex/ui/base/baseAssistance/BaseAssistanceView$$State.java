/*
 * Stands between the presenter and its attached views. Each view method wraps its arguments in a
 * command object, lets the command queue record it, and forwards the call to every attached view.
 * It then marks the command as applied, and views that attach later receive the recorded commands
 * through each command's apply method. Every command uses AddToEndSingleStrategy, so the queue
 * keeps only the latest command of each kind, at its end.
 */
package com.talronex.ui.base.baseAssistance;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.MobilityCategoryTypeModel;
import com.talronex.data.entity.MobilityTypeModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BaseAssistanceView$$State extends MvpViewState<BaseAssistanceView> implements BaseAssistanceView {
    @Override
    public void fillAssistanceItems(ArrayList<MobilityCategoryTypeModel> categories, LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap) {
        FillAssistanceItemsCommand fillAssistanceItemsCommand = new FillAssistanceItemsCommand(categories, typesMap);
        // Recorded before the attached-view check, so the command is kept even when no view is
        // attached.
        mViewCommands.beforeApply(fillAssistanceItemsCommand);

        // With no view attached the call returns here and afterApply is skipped; the recorded
        // command waits for the next view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the same arguments; the category list and map are passed on as
        // the same objects.
        for (BaseAssistanceView view : mViews) {
            view.fillAssistanceItems(categories, typesMap);
        }

        // afterApply runs once, after all attached views have received the call.
        mViewCommands.afterApply(fillAssistanceItemsCommand);

    }

    @Override
    public void onGetAssistanceError(String message) {
        OnGetAssistanceErrorCommand onGetAssistanceErrorCommand = new OnGetAssistanceErrorCommand(message);
        mViewCommands.beforeApply(onGetAssistanceErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseAssistanceView view : mViews) {
            view.onGetAssistanceError(message);
        }

        mViewCommands.afterApply(onGetAssistanceErrorCommand);

    }

    @Override
    public void onAddAssistanceSuccess() {
        OnAddAssistanceSuccessCommand onAddAssistanceSuccessCommand = new OnAddAssistanceSuccessCommand();
        mViewCommands.beforeApply(onAddAssistanceSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseAssistanceView view : mViews) {
            view.onAddAssistanceSuccess();
        }

        mViewCommands.afterApply(onAddAssistanceSuccessCommand);

    }

    @Override
    public void onAddAssistanceError(String message) {
        OnAddAssistanceErrorCommand onAddAssistanceErrorCommand = new OnAddAssistanceErrorCommand(message);
        mViewCommands.beforeApply(onAddAssistanceErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseAssistanceView view : mViews) {
            view.onAddAssistanceError(message);
        }

        mViewCommands.afterApply(onAddAssistanceErrorCommand);

    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseAssistanceView view : mViews) {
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

        for (BaseAssistanceView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);

    }

    /**
     * Holds the arguments of one fillAssistanceItems call so a view attaching later is filled with
     * the same categories and types.
     */
    public class FillAssistanceItemsCommand extends ViewCommand<BaseAssistanceView> {
        public final ArrayList<MobilityCategoryTypeModel> categories;
        public final LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap;

        FillAssistanceItemsCommand(ArrayList<MobilityCategoryTypeModel> categories, LinkedHashMap<MobilityCategoryTypeModel, List<MobilityTypeModel>> typesMap) {
            // The name is the method it replays; AddToEndSingleStrategy drops an earlier command
            // of the same class when this one is added, so only the newest category data is
            // replayed.
            super("fillAssistanceItems", AddToEndSingleStrategy.class);
            this.categories = categories;
            this.typesMap = typesMap;
        }

        public void apply(BaseAssistanceView mvpView) {
            mvpView.fillAssistanceItems(this.categories, this.typesMap);
        }
    }

    /**
     * Keeps the error text so it can be shown again to a view attaching later.
     */
    public class OnGetAssistanceErrorCommand extends ViewCommand<BaseAssistanceView> {
        public final String message;

        OnGetAssistanceErrorCommand(String message) {
            super("onGetAssistanceError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(BaseAssistanceView mvpView) {
            mvpView.onGetAssistanceError(this.message);
        }
    }

    /**
     * Has no arguments to keep; under the same strategy, a view attaching later still receives a
     * recorded success call again.
     */
    public class OnAddAssistanceSuccessCommand extends ViewCommand<BaseAssistanceView> {
        OnAddAssistanceSuccessCommand() {
            super("onAddAssistanceSuccess", AddToEndSingleStrategy.class);
        }

        public void apply(BaseAssistanceView mvpView) {
            mvpView.onAddAssistanceSuccess();
        }
    }

    public class OnAddAssistanceErrorCommand extends ViewCommand<BaseAssistanceView> {
        public final String message;

        OnAddAssistanceErrorCommand(String message) {
            super("onAddAssistanceError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(BaseAssistanceView mvpView) {
            mvpView.onAddAssistanceError(this.message);
        }
    }

    /**
     * Show and hide loading are separate kinds, so the queue may hold one of each, ordered by
     * which came last.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BaseAssistanceView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        public void apply(BaseAssistanceView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<BaseAssistanceView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        public void apply(BaseAssistanceView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
