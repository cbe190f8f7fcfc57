package com.talronex.data.entity.location;

import com.google.gson.annotations.SerializedName;

/**
 * A point written as {"lat", "lng"}: a search result's position or access point, or a hotspot's
 * coordinates.
 */
public class Location {
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
