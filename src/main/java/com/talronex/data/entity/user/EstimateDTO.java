package com.talronex.data.entity.user;

import java.io.Serializable;

/**
 * Estimates sent with a trip request: price and fare in cents, eta and duration in seconds,
 * distance rounded.
 */
public class EstimateDTO implements Serializable {
    private int price;
    private int fare;
    private int eta;
    private int distance;
    private int duration;

    public EstimateDTO(int price, int fare, int eta, int distance, int duration) {
        this.price = price;
        this.fare = fare;
        this.eta = eta;
        this.distance = distance;
        this.duration = duration;
    }
}
