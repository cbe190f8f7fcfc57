package com.talronex.data.entity.location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

/**
 * Start or end point of a route, leg or step in the directions answer.
 */
public class LocationBillion {
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    public LatLng getCoordination() {
        return new LatLng(latitude, longitude);
    }
}
