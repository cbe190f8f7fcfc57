/*
 * Supplies the view state for the verification presenter: each call returns a new
 * VerificationCodeView$$State, which queues view commands and replays them to views.
 */
package com.talronex.ui.auth.verification;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class VerificationCodePresenter$$ViewStateProvider extends ViewStateProvider {
	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new VerificationCodeView$$State();
	}
}
