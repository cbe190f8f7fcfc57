package com.talronex.data.entity.user;

/**
 * One wallet transaction: amount in cents, creation time and type ("DR" for a debit).
 */
public class WalletHistoryResponseDTO {
    private int amount;
    private String createdAt;
    private String transactionType;

    public int getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTransactionType() {
        return transactionType;
    }
}
