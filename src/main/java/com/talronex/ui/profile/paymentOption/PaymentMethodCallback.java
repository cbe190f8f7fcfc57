/*
 * Receives the payment method string reported after PaymentMethodFragment saves successfully.
 */
package com.talronex.ui.profile.paymentOption;

public interface PaymentMethodCallback {
    void onPaymentMethodSelected(String paymentMethod);
}
