package com.talronex.data.entity;

import java.io.Serializable;

/**
 * A payment method a service accepts. counter is the number of riders paying with it, and
 * walletBalance is display text (empty hides the balance line).
 */
public class PaymentMethod implements Serializable {
    private String id;
    private String paymentName;
    private boolean activated;
    private int counter;
    private String walletBalance = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }
}
