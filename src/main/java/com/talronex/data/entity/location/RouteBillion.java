/*
 * Models a whole route as Gson reads it from JSON: an encoded geometry string, a numeric distance,
 * start and end points, and its legs. The class only holds data; paths are built per leg through
 * LegsBillion.getDirectionPoint.
 */
package com.talronex.data.entity.location;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RouteBillion {

    /**
     * Kept as the raw encoded string; nothing in this class decodes it.
     */
    @SerializedName("geometry")
    private String geometry;

    /**
     * Unlike a leg, whose distance is a BillionDistance object, the route's distance is a plain
     * float, and it stays 0 if the key is absent.
     */
    @SerializedName("distance")
    private float distance;

    @SerializedName("start_location")
    private LocationBillion start_location;

    @SerializedName("end_location")
    private LocationBillion end_location;

    /**
     * Gson leaves this null when the JSON has no "legs" key, so callers must check before looping
     * over it.
     */
    @SerializedName("legs")
    private List<LegsBillion> legsBillionList;

    public String getGeometry() {
        return geometry;
    }

    public void setGeometry(String geometry) {
        this.geometry = geometry;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public LocationBillion getStart_location() {
        return start_location;
    }

    public void setStart_location(LocationBillion start_location) {
        this.start_location = start_location;
    }

    public LocationBillion getEnd_location() {
        return end_location;
    }

    public void setEnd_location(LocationBillion end_location) {
        this.end_location = end_location;
    }

    public List<LegsBillion> getLegsBillionList() {
        return legsBillionList;
    }

    public void setLegsBillionList(List<LegsBillion> legsBillionList) {
        this.legsBillionList = legsBillionList;
    }
}
