package com.talronex.data.entity;

/**
 * Request body of depositBalance. amount is in cents.
 */
public class DepositBalanceDTO {
    private String userId;
    private String stripeCardId;
    private int amount;

    public DepositBalanceDTO(String userId, String stripeCardId, int amount) {
        this.userId = userId;
        this.stripeCardId = stripeCardId;
        this.amount = amount;
    }
}
