package com.talronex.data.entity;

/**
 * Request body of addPaymentSource: the rider and the card as entered on the card form.
 */
public class AddPaymentSourceDTO {
    private String userId;
    private String cardNumber;
    private int expMonth;
    private int expYear;
    private String cvc;

    public AddPaymentSourceDTO(String userId, String cardNumber, int expMonth, int expYear, String cvc) {
        this.userId = userId;
        this.cardNumber = cardNumber;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
