/*
 * Serializable holder for the per-rider-type breakdown of a trip request, a list of PassengerTrip
 * entries; only that list has accessors.
 */
package com.talronex.data.entity;

import java.io.Serializable;
import java.util.List;

public class PassengerDetails implements Serializable {
    private boolean disabilityApproved = false;
    private boolean attendant = false;
    private List<PassengerTrip> tripRequestRiders;

    public List<PassengerTrip> getTripRequestRiders() {
        return tripRequestRiders;
    }

    public void setTripRequestRiders(List<PassengerTrip> tripRequestRiders) {
        this.tripRequestRiders = tripRequestRiders;
    }
}
