/*
 * Gives each PaymentMethodPresenter a fresh PaymentMethodView$$State, through which its
 * getViewState() calls reach the fragment.
 */
package com.talronex.ui.profile.paymentOption;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PaymentMethodPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new PaymentMethodView$$State();
	}
}
