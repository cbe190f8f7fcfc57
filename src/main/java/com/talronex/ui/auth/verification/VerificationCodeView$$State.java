/*
 * Stands between the presenter and any attached verification screens. Each view method builds a
 * command object, hands it to the command queue, then forwards the call to every attached view.
 * The queue decides which commands are kept; a screen that attaches later receives them by having
 * each stored command's apply called on it. Every command but one uses AddToEndSingleStrategy,
 * keyed by the name each command passes to its constructor. That strategy drops an older command
 * with the same name and appends the new one. The one exception, onVerifySuccess, uses
 * SingleStateStrategy, which replaces the whole queue with that single command.
 */
package com.talronex.ui.auth.verification;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class VerificationCodeView$$State extends MvpViewState<VerificationCodeView> implements VerificationCodeView {
	@Override
	public void showUserNotFound() {
		ShowUserNotFoundCommand showUserNotFoundCommand = new ShowUserNotFoundCommand();
		// beforeApply runs before the views are checked, so the command is queued even when no
		// view is attached and can be replayed when one attaches.
		mViewCommands.beforeApply(showUserNotFoundCommand);

		// With no attached view the method ends here and afterApply is skipped; the queued command
		// waits for the next view.
		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.showUserNotFound();
		}

		// afterApply gives the strategy a chance to act once the call has reached every view.
		mViewCommands.afterApply(showUserNotFoundCommand);
	}

	/**
	 * Replay form of showUserNotFound; the name "showUserNotFound" is the key the strategy uses to
	 * find and drop an older copy.
	 */
	public class ShowUserNotFoundCommand extends ViewCommand<VerificationCodeView> {
		ShowUserNotFoundCommand() {
			super("showUserNotFound", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.showUserNotFound();
		}
	}

	@Override
	public void onVerifyError(String errorMessage) {
		// The message is stored in the command so a replayed error shows the same text; a later
		// onVerifyError replaces this one in the queue.
		OnVerifyErrorCommand onVerifyErrorCommand = new OnVerifyErrorCommand(errorMessage);
		mViewCommands.beforeApply(onVerifyErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onVerifyError(errorMessage);
		}

		mViewCommands.afterApply(onVerifyErrorCommand);
	}

	public class OnVerifyErrorCommand extends ViewCommand<VerificationCodeView> {
		/**
		 * Final, so the replayed text is fixed when the command is built.
		 */
		public final String msg;

		OnVerifyErrorCommand(String msg) {
			super("onVerifyError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onVerifyError(msg);
		}
	}

	@Override
	public void onVerifySuccess() {
		OnVerifySuccessCommand onVerifySuccessCommand = new OnVerifySuccessCommand();
		mViewCommands.beforeApply(onVerifySuccessCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onVerifySuccess();
		}

		mViewCommands.afterApply(onVerifySuccessCommand);
	}

	public class OnVerifySuccessCommand extends ViewCommand<VerificationCodeView> {
		OnVerifySuccessCommand() {
			// SingleStateStrategy clears every queued command, including loading and error ones,
			// so a screen attached after success receives only onVerifySuccess.
			super("onVerifySuccess", com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy.class);
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onVerifySuccess();
		}
	}

	@Override
	public void onUserDetailsError(String errorMessage) {
		// Same queue-then-forward flow, carrying the profile-update error text.
		OnUserDetailsErrorCommand onUserDetailsErrorCommand = new OnUserDetailsErrorCommand(errorMessage);
		mViewCommands.beforeApply(onUserDetailsErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onUserDetailsError(errorMessage);
		}

		mViewCommands.afterApply(onUserDetailsErrorCommand);
	}

	public class OnUserDetailsErrorCommand extends ViewCommand<VerificationCodeView> {
		public final String msg;

		OnUserDetailsErrorCommand(String msg) {
			super("onUserDetailsError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onUserDetailsError(msg);
		}
	}

	@Override
	public void onGetUserDetailsSuccess() {
		// A later onVerifySuccess clears this command from the queue along with the rest.
		OnGetUserDetailsSuccessCommand onGetUserDetailsSuccessCommand = new OnGetUserDetailsSuccessCommand();
		mViewCommands.beforeApply(onGetUserDetailsSuccessCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onGetUserDetailsSuccess();
		}

		mViewCommands.afterApply(onGetUserDetailsSuccessCommand);
	}

	public class OnGetUserDetailsSuccessCommand extends ViewCommand<VerificationCodeView> {
		OnGetUserDetailsSuccessCommand() {
			super("onGetUserDetailsSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onGetUserDetailsSuccess();
		}
	}

	@Override
	public void onGetUserDetailsError(String error) {
		// Stored for replay, so a reattached screen sees the last profile-load error until another
		// error of this kind replaces it.
		OnGetUserDetailsErrorCommand onGetUserDetailsErrorCommand = new OnGetUserDetailsErrorCommand(error);
		mViewCommands.beforeApply(onGetUserDetailsErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onGetUserDetailsError(error);
		}

		mViewCommands.afterApply(onGetUserDetailsErrorCommand);
	}

	public class OnGetUserDetailsErrorCommand extends ViewCommand<VerificationCodeView> {
		public final String msg;

		OnGetUserDetailsErrorCommand(String msg) {
			super("onGetUserDetailsError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onGetUserDetailsError(msg);
		}
	}

	@Override
	public void onResendSuccess(String mobileNumber) {
		// The number is kept as the command's phoneNumber and replayed unchanged.
		OnResendSuccessCommand onResendSuccessCommand = new OnResendSuccessCommand(mobileNumber);
		mViewCommands.beforeApply(onResendSuccessCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onResendSuccess(mobileNumber);
		}

		mViewCommands.afterApply(onResendSuccessCommand);
	}

	public class OnResendSuccessCommand extends ViewCommand<VerificationCodeView> {
		public final String phoneNumber;

		OnResendSuccessCommand(String phoneNumber) {
			super("onResendSuccess", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.phoneNumber = phoneNumber;
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onResendSuccess(phoneNumber);
		}
	}

	@Override
	public void onResendError(String error) {
		OnResendErrorCommand onResendErrorCommand = new OnResendErrorCommand(error);
		mViewCommands.beforeApply(onResendErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onResendError(error);
		}

		mViewCommands.afterApply(onResendErrorCommand);
	}

	public class OnResendErrorCommand extends ViewCommand<VerificationCodeView> {
		public final String msg;

		OnResendErrorCommand(String msg) {
			super("onResendError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.msg = msg;
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onResendError(msg);
		}
	}

	@Override
	public void onSendPinByEmail(Boolean success, String email) {
		// Both values are kept so a replay repeats the outcome. success is a boxed Boolean passed
		// through as given, so a null value reaches the view unchanged.
		OnSendPinByEmailCommand onSendPinByEmailCommand = new OnSendPinByEmailCommand(success, email);
		mViewCommands.beforeApply(onSendPinByEmailCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.onSendPinByEmail(success, email);
		}

		mViewCommands.afterApply(onSendPinByEmailCommand);
	}

	public class OnSendPinByEmailCommand extends ViewCommand<VerificationCodeView> {
		public final Boolean success;
		public final String email;

		OnSendPinByEmailCommand(Boolean success, String email) {
			super("onSendPinByEmail", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
			this.success = success;
			this.email = email;
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.onSendPinByEmail(success, email);
		}
	}

	@Override
	public void showLoadingIndicator() {
		// Show and hide use different names, so the queue can hold one of each, and replay follows
		// queue order. Example: show, hide, show leaves [hide, show] after the first show is
		// dropped, so a new screen ends with the indicator visible.
		ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
		mViewCommands.beforeApply(showLoadingIndicatorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.showLoadingIndicator();
		}

		mViewCommands.afterApply(showLoadingIndicatorCommand);
	}

	public class ShowLoadingIndicatorCommand extends ViewCommand<VerificationCodeView> {
		ShowLoadingIndicatorCommand() {
			super("showLoadingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.showLoadingIndicator();
		}
	}

	@Override
	public void hideLoadingIndicator() {
		// Paired with showLoadingIndicator; whichever of the two was called last sits later in the
		// queue and wins on replay.
		HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
		mViewCommands.beforeApply(hideLoadingIndicatorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (VerificationCodeView view : mViews) {
			view.hideLoadingIndicator();
		}

		mViewCommands.afterApply(hideLoadingIndicatorCommand);
	}

	public class HideLoadingIndicatorCommand extends ViewCommand<VerificationCodeView> {
		HideLoadingIndicatorCommand() {
			super("hideLoadingIndicator", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(VerificationCodeView mvpView) {
			mvpView.hideLoadingIndicator();
		}
	}
}
