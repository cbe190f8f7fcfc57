/*
 * Sits between the presenter and its attached views. Each view method wraps its arguments in a
 * command and records it in the command queue. It then forwards the call to every attached view
 * and reports the command as applied. With no view attached, the call is only recorded and returns
 * early, so the library can replay it when a view attaches. Every command here uses
 * AddToEndSingleStrategy, which removes an earlier queued command of the same kind and adds the
 * new one at the end.
 */
package com.talronex.ui.base.baseAssistanceList;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.AssistanceModel;

import java.util.ArrayList;

public class BaseAssistListView$$State extends MvpViewState<BaseAssistListView> implements BaseAssistListView {

    @Override
    public void onGetUserAssistanceSuccess(ArrayList<AssistanceModel> assistanceList) {
        OnGetUserAssistanceSuccessCommand onGetUserAssistanceSuccessCommand
                = new OnGetUserAssistanceSuccessCommand(assistanceList);
        // Recording comes before the view check, so a list that arrives while no view is attached
        // is still kept for later.
        mViewCommands.beforeApply(onGetUserAssistanceSuccessCommand);

        // Null or empty means no view is attached. In that case afterApply is skipped and the
        // command simply waits in the queue.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same list object.
        for(BaseAssistListView view : mViews) {
            view.onGetUserAssistanceSuccess(assistanceList);
        }

        // Under AddToEndSingleStrategy the command stays queued after applying, so a view
        // attaching later receives the last loaded list.
        mViewCommands.afterApply(onGetUserAssistanceSuccessCommand);
    }

    @Override
    public void onRemoveAssistanceItemSuccess(AssistanceModel model) {
        OnRemoveAssistanceItemSuccessCommand onRemoveAssistanceItemSuccessCommand
                = new OnRemoveAssistanceItemSuccessCommand(model);
        // Only the latest removal command is kept. A view that reattaches replays only the most
        // recent removal, not each earlier one.
        mViewCommands.beforeApply(onRemoveAssistanceItemSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseAssistListView view : mViews) {
            view.onRemoveAssistanceItemSuccess(model);
        }

        mViewCommands.afterApply(onRemoveAssistanceItemSuccessCommand);
    }

    @Override
    public void onRemoveAssistanceItemError(String message) {
        OnRemoveAssistanceItemErrorCommand onRemoveAssistanceItemErrorCommand
                = new OnRemoveAssistanceItemErrorCommand(message);
        // The error also stays queued, so a view attaching later shows the last message again.
        mViewCommands.beforeApply(onRemoveAssistanceItemErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseAssistListView view : mViews) {
            view.onRemoveAssistanceItemError(message);
        }

        mViewCommands.afterApply(onRemoveAssistanceItemErrorCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new ShowLoadingIndicatorCommand();
        // Show and hide are separate commands, so both can sit in the queue; each reissue moves
        // that command to the end.
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseAssistListView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new HideLoadingIndicatorCommand();
        // If show was queued and then hide, replay applies show and then hide, leaving the
        // indicator hidden.
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BaseAssistListView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Keeps the list reference, so a replay delivers the same object the presenter sent.
     */
    public class OnGetUserAssistanceSuccessCommand extends ViewCommand<BaseAssistListView> {

        public final ArrayList<AssistanceModel> list;

        OnGetUserAssistanceSuccessCommand(ArrayList<AssistanceModel> list) {
            // The string is the command's tag; the strategy class decides how the queue treats the
            // command.
            super("onGetUserAssistanceSuccess", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(BaseAssistListView mvpView) {
            mvpView.onGetUserAssistanceSuccess(list);
        }
    }

    public class OnRemoveAssistanceItemSuccessCommand extends ViewCommand<BaseAssistListView> {

        public final AssistanceModel model;

        OnRemoveAssistanceItemSuccessCommand(AssistanceModel model) {
            super("onRemoveAssistanceItemSuccess", AddToEndSingleStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(BaseAssistListView mvpView) {
            mvpView.onRemoveAssistanceItemSuccess(model);
        }
    }

    public class OnRemoveAssistanceItemErrorCommand extends ViewCommand<BaseAssistListView> {

        public final String msg;

        OnRemoveAssistanceItemErrorCommand(String msg) {
            super("onRemoveAssistanceItemError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(BaseAssistListView mvpView) {
            mvpView.onRemoveAssistanceItemError(msg);
        }
    }


    /**
     * Commands without arguments hold no data, so a replay just repeats the call.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<BaseAssistListView> {

        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseAssistListView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<BaseAssistListView> {

        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(BaseAssistListView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }


}
