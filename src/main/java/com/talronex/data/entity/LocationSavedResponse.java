package com.talronex.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Rider record of getLocationSaved; only its saved locations are read.
 */
public class LocationSavedResponse {
    @SerializedName("locations")
    private List<LocationOrder> locationOrderList;

    public List<LocationOrder> getLocationOrderList() {
        return locationOrderList;
    }
}
