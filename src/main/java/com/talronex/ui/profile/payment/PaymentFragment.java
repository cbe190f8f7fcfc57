/*
 * Card-adding screen that reuses BasePaymentFragment's flow and, on success, hands any returned
 * cards to a PaymentCallback before closing itself through the activity's back action.
 */
package com.talronex.ui.profile.payment;

import com.talronex.data.entity.CardModel;
import com.talronex.ui.base.basePayment.BasePaymentFragment;

import java.util.List;

public class PaymentFragment extends BasePaymentFragment {

    private PaymentCallback mPaymentCallback;

    public void setCallback(PaymentCallback callback) {
        mPaymentCallback = callback;
    }

    /**
     * Type and callback are set through setters rather than arguments, so both live only on this
     * instance.
     */
    public static PaymentFragment newInstance(String type, PaymentCallback callback) {
        PaymentFragment paymentFragment = new PaymentFragment();
        paymentFragment.setType(type);
        paymentFragment.setCallback(callback);
        return paymentFragment;
    }

    @Override
    public void onAddCardSuccess(List<CardModel> cardModels) {
        // A null list skips the callback, but the screen still closes.
        if (cardModels != null) {
            mPaymentCallback.onCardAdded(cardModels);
        }
        getCheckedActivity().onBackPressed();
    }

    @Override
    protected void onOrcaCardSuccess() {
        getCheckedActivity().onBackPressed();
    }
}
