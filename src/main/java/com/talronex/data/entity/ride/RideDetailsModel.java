/*
 * Plain data holder for a ride being requested, with accessors and no validation; one field
 * carries a Gson SerializedName annotation.
 */
package com.talronex.data.entity.ride;

import com.google.gson.annotations.SerializedName;

public class RideDetailsModel {

    /**
     * Primitive fields default to 0 until set, so a missing value reads as 0 rather than null.
     */
    private float expectedTimeTravel;
    /**
     * The setters store the arrays themselves, not copies, so later changes made by the caller
     * show up in this object.
     */
    private double[] pickUpCoord, dropOffCoord;
    private String pickUpLocId, dropOffLocId, customerId;
    private long pickUpTime;
    private int riderCount;
    /**
     * Only this field has an explicit JSON name, and that name matches the Java name.
     */
    @SerializedName("mobilityId")
    private String[] mobilityId;
    /**
     * Kept as encoded text; nothing here decodes it.
     */
    private String rideInitialPolyline;

    public String getRideInitialPolyline() {
        return rideInitialPolyline;
    }

    public void setRideInitialPolyline(String rideInitialPolyline) {
        this.rideInitialPolyline = rideInitialPolyline;
    }

    public float getExpectedTimeTravel() {
        return expectedTimeTravel;
    }

    public void setExpectedTimeTravel(float expectedTimeTravel) {
        this.expectedTimeTravel = expectedTimeTravel;
    }

    public double[] getPickUpCoord() {
        return pickUpCoord;
    }

    public void setPickUpCoord(double[] pickUpCoord) {
        this.pickUpCoord = pickUpCoord;
    }

    public double[] getDropOffCoord() {
        return dropOffCoord;
    }

    public void setDropOffCoord(double[] dropOffCoord) {
        this.dropOffCoord = dropOffCoord;
    }

    public String getPickUpLocId() {
        return pickUpLocId;
    }

    public void setPickUpLocId(String pickUpLocId) {
        this.pickUpLocId = pickUpLocId;
    }

    public String getDropOffLocId() {
        return dropOffLocId;
    }

    public void setDropOffLocId(String dropOffLocId) {
        this.dropOffLocId = dropOffLocId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public long getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(long pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public int getRiderCount() {
        return riderCount;
    }

    public void setRiderCount(int riderCount) {
        this.riderCount = riderCount;
    }

    public String[] getMobilityId() {
        return mobilityId;
    }

    public void setMobilityId(String[] mobilityId) {
        this.mobilityId = mobilityId;
    }
}
