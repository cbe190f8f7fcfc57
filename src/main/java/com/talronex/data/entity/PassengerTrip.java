/*
 * Serializable entry giving a rider type, a fare type and how many riders travel under that
 * pairing. It mirrors three fields of DynamicPaymentModel without the trip id or amount.
 */
package com.talronex.data.entity;

import java.io.Serializable;

public class PassengerTrip implements Serializable {
    private String riderType;
    private String fareType;
    private int totalRider;

    public String getRiderType() {
        return riderType;
    }

    public void setRiderType(String riderType) {
        this.riderType = riderType;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public int getTotalRider() {
        return totalRider;
    }

    public void setTotalRider(int totalRider) {
        this.totalRider = totalRider;
    }
}
