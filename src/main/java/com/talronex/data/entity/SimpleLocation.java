package com.talronex.data.entity;

/**
 * A bare latitude/longitude pair, written as {"lat", "lng"}.
 */
public class SimpleLocation {
    private double lat;
    private double lng;

    public SimpleLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
