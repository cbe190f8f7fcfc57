/*
 * Holds a ride request: origin, destination, optional notes and pickup time, organization and
 * service ids, and trip metrics. The constructor stores notes and the scheduled time only when
 * they are non-empty. The distance and duration setters take text and parse it into numbers.
 */
package com.talronex.data.entity.user;

public class RideRequestDTO {

    private UserLocation origin, destination;
    private String notes, scheduledPickupTime, orgId, serviceId;
    private boolean displayPublicService;
    private int riderCount, duration;
    private float distance;

    public RideRequestDTO(UserLocation origin, UserLocation destination, String notes, String scheduledPickupTime,
                          String orgId, boolean displayPublicService, int riderCount,
                          int duration, float distance, String serviceId) {
        this.origin = origin;
        this.destination = destination;
        // Null and empty notes both leave the field null, so "" passed in reads back as null.
        // setNotes stores its argument without this check.
        if (notes != null && !notes.isEmpty())
            this.notes = notes;
        // Same rule here: "" or null leaves the time null, whereas setScheduledPickupTime stores
        // its argument as given.
        if (scheduledPickupTime != null && !scheduledPickupTime.isEmpty())
            this.scheduledPickupTime = scheduledPickupTime;
        this.orgId = orgId;
        this.displayPublicService = displayPublicService;
        this.riderCount = riderCount;
        this.duration = duration;
        this.distance = distance;
        this.serviceId = serviceId;
    }

    public UserLocation getOrigin() {
        return origin;
    }

    public void setOrigin(UserLocation origin) {
        this.origin = origin;
    }

    public UserLocation getDestination() {
        return destination;
    }

    public void setDestination(UserLocation destination) {
        this.destination = destination;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getScheduledPickupTime() {
        return scheduledPickupTime;
    }

    public void setScheduledPickupTime(String scheduledPickupTime) {
        this.scheduledPickupTime = scheduledPickupTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isDisplayPublicService() {
        return displayPublicService;
    }

    public void setDisplayPublicService(boolean displayPublicService) {
        this.displayPublicService = displayPublicService;
    }

    public int getRiderCount() {
        return riderCount;
    }

    public void setRiderCount(int riderCount) {
        this.riderCount = riderCount;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Parses the text, so "15" stores 15. Null or non-integer text such as "15.5" throws
     * NumberFormatException, and the old value stays.
     */
    public void setDuration(String duration) {
        this.duration = Integer.parseInt(duration);
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Parses the text, so "2.75" stores 2.75f. Non-numeric text throws NumberFormatException and
     * null throws NullPointerException, and either way the old value stays.
     */
    public void setDistance(String distance) {
        this.distance = Float.parseFloat(distance);
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
