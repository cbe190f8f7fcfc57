package com.talronex.data.entity.user;

/**
 * Request body of updateCurrentTripStatus: the trip, its new status and the reason.
 */
public class StatusUpdateDto {
    private String tripId;
    private Status status;
    private String reason;

    public StatusUpdateDto(String tripId, Status status, String reason) {
        this.tripId = tripId;
        this.status = status;
        this.reason = reason;
    }

    public String getTripId() {
        return tripId;
    }
}
