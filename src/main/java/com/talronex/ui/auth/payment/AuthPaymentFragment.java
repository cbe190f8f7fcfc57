/*
 * Payment step of the auth flow. Both BasePaymentFragment success hooks, onAddCardSuccess and
 * onOrcaCardSuccess, send the user to the login screen through the host activity.
 */
package com.talronex.ui.auth.payment;

import android.content.Context;

import com.talronex.data.entity.CardModel;
import com.talronex.ui.auth.AuthAdapterListener;
import com.talronex.ui.base.basePayment.BasePaymentFragment;

import java.util.List;

public class AuthPaymentFragment extends BasePaymentFragment {

    private AuthAdapterListener mCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity implements
        // AuthAdapterListener.
        mCallback = (AuthAdapterListener) context;
    }

    @Override
    protected void onAddCardSuccess(List<CardModel> data) {
        mCallback.goToLoginScreen();
    }

    @Override
    protected void onOrcaCardSuccess() {
        mCallback.goToLoginScreen();
    }
}
