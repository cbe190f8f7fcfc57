package com.talronex.data.entity;

/**
 * Request body of addBonus: the rider, the bonus amount as text and a description.
 */
public class BonusDTO {
    private String userId;
    private String amount;
    private String description;

    public BonusDTO(String userId, String amount, String description) {
        this.userId = userId;
        this.amount = amount;
        this.description = description;
    }
}
