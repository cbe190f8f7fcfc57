/*
 * Stands between PaymentMethodPresenter and its attached views. Each view method wraps its
 * arguments in a command, records it in mViewCommands, calls the method on every attached view,
 * then reports the command as applied. Because recording comes before the attached-view check, a
 * call made while no view is attached stays queued and can be replayed to a view that attaches
 * later.
 */
package com.talronex.ui.profile.paymentOption;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class PaymentMethodView$$State extends MvpViewState<PaymentMethodView> implements PaymentMethodView {

public class OnSuccessCommand extends ViewCommand<PaymentMethodView> {
public final String type;

OnSuccessCommand(String type) {
    // The method name and AddToEndSingleStrategy decide how this command is kept in the queue;
    // with this strategy a newer command of the same class replaces the older one.
    super("onSuccess", AddToEndSingleStrategy.class);
            this.type = type;
            }

            @Override
            public void apply(PaymentMethodView mvpView) {
            // Replay path: the stored argument is passed to a view that attaches after the call.
            mvpView.onSuccess(type);
            }
            }
@Override
public void onSuccess(String type) {
    OnSuccessCommand onSuccessCommand = new OnSuccessCommand(type);
            // Recording first means a later onSuccess replaces an earlier one, so a returning view
            // sees only the latest result.
            mViewCommands.beforeApply(onSuccessCommand);

    // With no attached views the method ends after recording, and afterApply is skipped.
    if (mViews == null || mViews.isEmpty()) return;

            for(PaymentMethodView view : mViews) {
            view.onSuccess(type);
            }

            // afterApply runs only after every attached view has received the call.
            mViewCommands.afterApply(onSuccessCommand);
            }
            public class OnErrorCommand extends ViewCommand<PaymentMethodView> {
public final String error;

OnErrorCommand(String error) {
    super("onError", AddToEndSingleStrategy.class);
            this.error = error;
            }

            @Override
            public void apply(PaymentMethodView mvpView) {
            mvpView.onError(error);
            }
            }
@Override
public void onError(String error) {
    OnErrorCommand onErrorCommand = new OnErrorCommand(error);
            mViewCommands.beforeApply(onErrorCommand);

    if (mViews == null || mViews.isEmpty()) return;

            for(PaymentMethodView view : mViews) {
            view.onError(error);
            }

            mViewCommands.afterApply(onErrorCommand);
            }
            public class ShowLoadingIndicatorCommand extends ViewCommand<PaymentMethodView> {
/**
 * Takes no arguments, so replay just repeats the call.
 */
ShowLoadingIndicatorCommand() {
    super("showLoadingIndicator", AddToEndSingleStrategy.class);
            }

            @Override
            public void apply(PaymentMethodView mvpView) {
            mvpView.showLoadingIndicator();
            }
            }
@Override
public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
            mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) return;

            for(PaymentMethodView view : mViews) {
            view.showLoadingIndicator();
            }

            mViewCommands.afterApply(showLoadingIndicatorCommand);
            }
            public class HideLoadingIndicatorCommand extends ViewCommand<PaymentMethodView> {
HideLoadingIndicatorCommand() {
    super("hideLoadingIndicator", AddToEndSingleStrategy.class);
            }

            @Override
            public void apply(PaymentMethodView mvpView) {
            mvpView.hideLoadingIndicator();
            }
            }
@Override
public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
            mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) return;

            for(PaymentMethodView view : mViews) {
            view.hideLoadingIndicator();
            }

            mViewCommands.afterApply(hideLoadingIndicatorCommand);
            }
            }
