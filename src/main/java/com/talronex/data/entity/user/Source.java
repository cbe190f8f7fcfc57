/*
 * Read-only card data: the card id, brand, last four digits, and the expiry month and year as
 * ints; there are no setters.
 */
package com.talronex.data.entity.user;

/**
 * A payment card of the rider's wallet.
 */
public class Source {
    private String id;
    private String brand;
    private String last4;
    private int exp_month;
    private int exp_year;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public int getExp_month() {
        return exp_month;
    }

    public int getExp_year() {
        return exp_year;
    }
}
