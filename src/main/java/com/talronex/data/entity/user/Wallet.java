package com.talronex.data.entity.user;

/**
 * The rider's wallet; balance is in cents.
 */
public class Wallet {
    private int balance;

    public int getBalance() {
        return balance;
    }
}
