/*
 * Supplies BasePaymentPresenter's view state to Moxy, returning a new BasePaymentView$$State
 * object on each call.
 */
package com.talronex.ui.base.basePayment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class BasePaymentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new BasePaymentView$$State();
    }
    
}
