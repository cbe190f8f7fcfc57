package com.talronex.data.entity.ride;

/**
 * Rider count chosen on the rider amount screen, as a number and as display text.
 */
public class RidersAmountModel {
    private int amount;
    private String strAmount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getStrAmount() {
        return strAmount;
    }

    public void setStrAmount(String strAmount) {
        this.strAmount = strAmount;
    }
}
