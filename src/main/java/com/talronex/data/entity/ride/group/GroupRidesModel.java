package com.talronex.data.entity.ride.group;

import com.talronex.data.entity.user.TripDTO;

import java.util.List;

/**
 * A group ride with its status and the trips that belong to it.
 */
public class GroupRidesModel {
    private String groupStatus;
    private List<TripDTO> trips;

    public String getGroupStatus() {
        return groupStatus;
    }

    public List<TripDTO> getTrips() {
        return trips;
    }
}
