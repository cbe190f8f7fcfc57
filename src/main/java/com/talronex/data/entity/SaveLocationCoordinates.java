package com.talronex.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of a saved location, written under the same "lat"/"lng" keys LocationOrder reads
 * back.
 */
public class SaveLocationCoordinates {
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
