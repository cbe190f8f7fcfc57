/*
 * Records each call on the wallet history view as a Moxy view command and forwards it to every
 * attached view. Each interface method builds a command holding its arguments, queues it with
 * beforeApply, stops if no view is attached, otherwise calls the same method on each view and
 * finishes with afterApply. The inner command classes store the arguments so apply can replay the
 * call on a view that attaches later. Every command uses AddToEndSingleStrategy, which keeps only
 * the newest command of each kind in the queue.
 */
package com.talronex.ui.profile.wallet.history;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.talronex.data.entity.user.WalletHistoryResponseDTO;

import java.util.List;

/** @noinspection ALL*/
public class WalletHistoryView$$State
        extends com.arellomobile.mvp.viewstate.MvpViewState<com.talronex.ui.profile.wallet.history.WalletHistoryView>
        implements com.talronex.ui.profile.wallet.history.WalletHistoryView {
    @Override
    public void walletHistoryReceived(List<WalletHistoryResponseDTO> history) {
        WalletHistoryReceivedCommand command = new WalletHistoryReceivedCommand(history);
        // Queue before the attachment check, so the call is kept for replay even when no view
        // exists yet.
        mViewCommands.beforeApply(command);

        // With nothing attached the method returns after queuing; afterApply is skipped and a view
        // attached later receives the queued command.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WalletHistoryView view : mViews) {
            view.walletHistoryReceived(history);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void getHistoryError(String message) {
        GetHistoryErrorCommand command = new GetHistoryErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (WalletHistoryView view : mViews) {
            view.getHistoryError(message);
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

        for (WalletHistoryView view : mViews) {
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

        for (WalletHistoryView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    public class WalletHistoryReceivedCommand
            extends com.arellomobile.mvp.viewstate.ViewCommand<com.talronex.ui.profile.wallet.history.WalletHistoryView> {
        /**
         * Keeps the list reference passed in, so a replayed call hands the view that same list.
         */
        public final List<WalletHistoryResponseDTO> history;

        WalletHistoryReceivedCommand(List<WalletHistoryResponseDTO> history) {
            // The method name is the command's tag; the strategy makes this command replace an
            // older history result in the queue.
            super("walletHistoryReceived", AddToEndSingleStrategy.class);
            this.history = history;

        }

        @Override
        public void apply(WalletHistoryView mViewCommand) {
            mViewCommand.walletHistoryReceived(history);
        }
    }

    public class GetHistoryErrorCommand
            extends com.arellomobile.mvp.viewstate.ViewCommand<com.talronex.ui.profile.wallet.history.WalletHistoryView> {
        /**
         * Error text replayed to a view that attaches after the failure.
         */
        public final String msg;

        GetHistoryErrorCommand(String msg) {
            super("getHistoryError", AddToEndSingleStrategy.class);
            this.msg = msg;

        }

        @Override
        public void apply(WalletHistoryView mViewCommand) {
            mViewCommand.getHistoryError(msg);
        }
    }

    /**
     * Showing and hiding the loader are separate command kinds, so the queue can hold one of each
     * at the same time.
     */
    public class ShowLoadingIndicatorCommand
            extends com.arellomobile.mvp.viewstate.ViewCommand<com.talronex.ui.profile.wallet.history.WalletHistoryView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WalletHistoryView mViewCommand) {
            mViewCommand.showLoadingIndicator();
        }
    }

    public class HideLoadingIndicatorCommand
            extends com.arellomobile.mvp.viewstate.ViewCommand<com.talronex.ui.profile.wallet.history.WalletHistoryView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(WalletHistoryView mViewCommand) {
            mViewCommand.hideLoadingIndicator();
        }
    }
}
