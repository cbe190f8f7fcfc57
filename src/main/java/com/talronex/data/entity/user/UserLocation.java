/*
 * Set once by its constructor; only address has a getter, while latitude, longitude and placeId
 * have none here.
 */
package com.talronex.data.entity.user;

/**
 * Origin or destination of an available products request.
 */
public class UserLocation {
    private String address;
    private double latitude;
    private double longitude;
    private String placeId;

    public UserLocation(String address, double latitude, double longitude, String placeId) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.placeId = placeId;
    }

    public String getAddress() {
        return address;
    }
}
