/*
 * Holds one trip's data: times, distance and duration as text, fare and time estimates as ints,
 * the status history, both locations, the operator with its location and vehicle, and the service.
 * Most members are plain accessors. The one derived value is the current status, which
 * getLastStatus takes from the first entry of the status array when that array has entries, and
 * otherwise from the separate lastStatus field.
 */
package com.talronex.data.entity.user;

public class TripDTO {
    private String id, createdAt, scheduledPickupTime, scheduledDropoffTime;
    /**
     * Unlike RideRequestDTO, distance and duration are kept as text here, so callers must parse
     * them before doing arithmetic.
     */
    private String distance, duration;
    private ProductDTO product;
    /**
     * Ints default to 0, so an estimate that was never set cannot be told apart from a real 0.
     */
    private int estimatedPickup, estimatedPrice, estimatedFare, riderCount;
    /**
     * isGroupRide is a String, not a boolean, so checks on it compare text rather than test a
     * flag.
     */
    private String notes, organizationId, groupRideId, isGroupRide;
    private Status lastStatus;
    /**
     * getLastStatus treats element 0 of this array as the current status.
     */
    private StatusDto[] status;
    private LocationDTO pickupLocation, dropoffLocation;
    private Operator operator;
    private OperatorLocation operatorLocation;
    private Vehicle vehicle;
    private ServiceDTO service;
    private int averageEta, estimatedDuration;

    /**
     * product is not a parameter and stays null until setProductDTO. Many neighbouring parameters
     * share a type: three ints for the estimates, and groupRideId followed by isGroupRide as
     * Strings. A swapped argument therefore compiles and is stored silently.
     */
    public TripDTO(String id, String createdAt, String scheduledPickupTime, String scheduledDropoffTime,
                   String distance, String duration, int estimatedPickup, int estimatedPrice, int estimatedFare,
                   String notes, String organizationId, StatusDto[] status,
                   LocationDTO pickupLocation, LocationDTO dropoffLocation, Operator operator,
                   OperatorLocation operatorLocation, Vehicle vehicle, ServiceDTO service,
                   Status lastStatus, int averageEta, String groupRideId, String isGroupRide, int riderCount,
                   int estimatedDuration) {
        this.id = id;
        this.createdAt = createdAt;
        this.scheduledPickupTime = scheduledPickupTime;
        this.scheduledDropoffTime = scheduledDropoffTime;
        this.distance = distance;
        this.duration = duration;
        this.estimatedPickup = estimatedPickup;
        this.estimatedPrice = estimatedPrice;
        this.estimatedFare = estimatedFare;
        this.notes = notes;
        this.organizationId = organizationId;
        this.lastStatus = lastStatus;
        this.status = status;
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        this.operator = operator;
        this.operatorLocation = operatorLocation;
        this.vehicle = vehicle;
        this.service = service;
        this.averageEta = averageEta;
        this.groupRideId = groupRideId;
        this.isGroupRide = isGroupRide;
        this.riderCount = riderCount;
        this.estimatedDuration = estimatedDuration;

    }

    public int getEstimatedDuration() {
        return estimatedDuration;
    }

    public void setEstimatedDuration(int estimatedDuration) {
        this.estimatedDuration = estimatedDuration;
    }

    public int getRiderCount() {
        return riderCount;
    }

    public void setRiderCount(int riderCount) {
        this.riderCount = riderCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getScheduledPickupTime() {
        return scheduledPickupTime;
    }

    public void setScheduledPickupTime(String scheduledPickupTime) {
        this.scheduledPickupTime = scheduledPickupTime;
    }

    /**
     * The field is named product while this pair carries a DTO suffix. Because the constructor
     * omits it, in code it is set through setProductDTO.
     */
    public ProductDTO getProductDTO() {
        return product;
    }

    public void setProductDTO(ProductDTO product) {
        this.product = product;
    }

    public String getScheduledDropoffTime() {
        return scheduledDropoffTime;
    }

    public void setScheduledDropoffTime(String scheduledDropoffTime) {
        this.scheduledDropoffTime = scheduledDropoffTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getEstimatedPickup() {
        return estimatedPickup;
    }

    public void setEstimatedPickup(int estimatedPickup) {
        this.estimatedPickup = estimatedPickup;
    }

    public int getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(int estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public int getEstimatedFare() {
        return estimatedFare;
    }

    public void setEstimatedFare(int estimatedFare) {
        this.estimatedFare = estimatedFare;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public StatusDto[] getStatus() {
        return status;
    }

    public void setStatus(StatusDto[] status) {
        this.status = status;
    }

    /**
     * Prefers the array over the field. With status = [a, b] and lastStatus = c it returns
     * a.getStatus(); with a null or empty array it returns c. A null element at index 0 throws
     * NullPointerException, and if a.getStatus() is null, null is returned even when c is set.
     */
    public Status getLastStatus() {
        if (status != null && status.length > 0)
            return status[0].getStatus();
        return lastStatus;
    }

    /**
     * Returns the lastStatus field alone, ignoring the status array, for callers that need the
     * stored value rather than the derived one.
     */
    public Status getLastStatusRaw() {
        return lastStatus;
    }

    /**
     * While the status array has entries, changing this field has no effect on getLastStatus.
     */
    public void setLastStatus(Status lastStatus) {
        this.lastStatus = lastStatus;
    }

    public LocationDTO getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(LocationDTO pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public LocationDTO getDropoffLocation() {
        return dropoffLocation;
    }

    public void setDropoffLocation(LocationDTO dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public OperatorLocation getOperatorLocation() {
        return operatorLocation;
    }

    public void setOperatorLocation(OperatorLocation operatorLocation) {
        this.operatorLocation = operatorLocation;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public ServiceDTO getService() {
        return service;
    }

    public void setService(ServiceDTO service) {
        this.service = service;
    }

    public void setAverageEta(int averageEta) {
        this.averageEta = averageEta;
    }

    public int getAverageEta() {
        return averageEta;
    }

    public String getGroupRideId() {
        return groupRideId;
    }

    public void setGroupRideId(String groupRideId) {
        this.groupRideId = groupRideId;
    }

    public String getIsGroupRide() {
        return isGroupRide;
    }

    public void setIsGroupRide(String groupRide) {
        isGroupRide = groupRide;
    }
}
