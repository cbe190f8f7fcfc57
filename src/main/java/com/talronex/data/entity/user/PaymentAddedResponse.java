package com.talronex.data.entity.user;

/**
 * Answer of depositBalance: the new wallet balance in cents.
 */
public class PaymentAddedResponse {
    private int balance;

    public int getBalance() {
        return balance;
    }
}
