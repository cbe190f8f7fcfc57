/*
 * Cannot change after construction: the constructor sets all four fields and there are only
 * getters. placeName is stored but has no getter here.
 */
package com.talronex.data.entity.user;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

/**
 * Pickup or drop-off point of a trip. getFullAddress is the fullAddress property Kotlin reads.
 */
public class LocationDTO implements Serializable {
    private String fullAddress;
    private double latitude;
    private double longitude;
    private String placeName;

    public LocationDTO(String fullAddress, double latitude, double longitude, String placeName) {
        this.fullAddress = fullAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeName = placeName;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public LatLng getLatLng() {
        // Builds a new map LatLng on each call from the stored latitude and longitude, in that
        // order.
        return new LatLng(latitude, longitude);
    }
}
