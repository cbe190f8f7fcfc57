/*
 * Moxy view state standing between AddFundsPresenter and its views. Each view method wraps its
 * arguments in a command, records it in mViewCommands, forwards the call to every attached view,
 * and then marks the command as applied. Every command uses AddToEndSingleStrategy, so the queue
 * keeps the latest command of each kind, and a view that attaches later is sent the saved
 * commands. The presenter reaches the fragment only through this class via getViewState().
 */
package com.talronex.ui.profile.funds;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class AddFundsView$$State extends MvpViewState<AddFundsView> implements AddFundsView {

    @Override
    public void onFundsAdded(double value) {
        OnFundsAddedCommand onFundsAddedCommand = new OnFundsAddedCommand(value);
        // beforeApply runs ahead of the empty check, so the command is kept even when no view is
        // attached and can be replayed on attach.
        mViewCommands.beforeApply(onFundsAddedCommand);

        // With no views attached, afterApply is skipped and the call ends here.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AddFundsView view : mViews) {
            view.onFundsAdded(value);
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(onFundsAddedCommand);
    }

    @Override
    public void onFundsAddError(String msg) {
        OnFundsAddErrorCommand onFundsAddErrorCommand = new OnFundsAddErrorCommand(msg);
        mViewCommands.beforeApply(onFundsAddErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AddFundsView view : mViews) {
            view.onFundsAddError(msg);
        }

        mViewCommands.afterApply(onFundsAddErrorCommand);
    }

    @Override
    public void showAmountError(String error) {
        ShowAmountErrorCommand showAmountErrorCommand = new ShowAmountErrorCommand(error);
        mViewCommands.beforeApply(showAmountErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AddFundsView view : mViews) {
            view.showAmountError(error);
        }

        mViewCommands.afterApply(showAmountErrorCommand);
    }

    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        // Showing and hiding the indicator are separate commands with different tags, so both can
        // stay queued and are replayed in order.
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AddFundsView view : mViews) {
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

        for (AddFundsView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Holds the balance as the presenter passes it, already divided by 100.
     */
    public class OnFundsAddedCommand extends ViewCommand<AddFundsView> {
        public final double value;

        OnFundsAddedCommand(double value) {
            // The tag names the view method, and the strategy class controls how the command sits
            // in the queue.
            super("onFundsAdded", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(AddFundsView mvpView) {
            mvpView.onFundsAdded(value);
        }
    }

    public class OnFundsAddErrorCommand extends ViewCommand<AddFundsView> {
        public final String msg;

        OnFundsAddErrorCommand(String msg) {
            super("onFundsAddError", AddToEndSingleStrategy.class);
            this.msg = msg;
        }

        @Override
        public void apply(AddFundsView mvpView) {
            mvpView.onFundsAddError(msg);
        }
    }

    public class ShowAmountErrorCommand extends ViewCommand<AddFundsView> {
        public final String error;

        /**
         * Holds whichever message the presenter produced, either the minimum-amount text or a
         * repository error.
         */
        ShowAmountErrorCommand(String error) {
            super("showAmountError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(AddFundsView mvpView) {
            mvpView.showAmountError(error);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<AddFundsView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddFundsView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<AddFundsView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AddFundsView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }
}
