package com.talronex.data.entity;

import com.talronex.data.entity.user.LocationDTO;
import com.talronex.data.entity.user.ProductDTO;
import com.talronex.data.entity.user.RiderDTO;

import java.util.List;

/**
 * A trip as listed by getScheduledTrips and getTripHistory; the same JSON as TripDTO, with the
 * statuses read into this package's Status. status is newest first. The estimates are cents and
 * are kept as text.
 */
public class ScheduleTrip {
    private String id;
    private String createdAt;
    private String scheduledPickupTime;
    private String notes;
    private String estimatedFare;
    private String estimatedPrice;
    private ProductDTO product;
    private RiderDTO rider;
    private LocationDTO pickupLocation;
    private LocationDTO dropoffLocation;
    private Status lastStatus;
    private List<TripStatus> status;

    public String getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getScheduledPickupTime() {
        return scheduledPickupTime;
    }

    public String getNotes() {
        return notes;
    }

    public String getEstimatedFare() {
        return estimatedFare;
    }

    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public RiderDTO getRider() {
        return rider;
    }

    public LocationDTO getPickupLocation() {
        return pickupLocation;
    }

    public LocationDTO getDropoffLocation() {
        return dropoffLocation;
    }

    public List<TripStatus> getStatus() {
        return status;
    }

    /**
     * As in TripDTO, the first status entry wins; the stored lastStatus is used only when the list
     * is null or empty.
     */
    public Status getLastStatus() {
        if (status != null && !status.isEmpty() && status.get(0) != null)
            return status.get(0).getStatus();
        return lastStatus;
    }

    /**
     * One entry of the trip's status history.
     */
    public static class TripStatus {
        private Status status;

        public Status getStatus() {
            return status;
        }
    }
}
