/*
 * Carries a trip request between Android components as a Parcelable: organization, product,
 * service, both locations, rider, estimates, passenger details and trip metrics. writeToParcel
 * writes the scalars first (five strings, then an int, a float and an int), followed by the seven
 * object fields through writeValue. CREATOR rebuilds the object through the Parcel constructor in
 * that same order. Instances are built either empty and filled by setters, or through the full
 * constructor, which leaves routePolyline and passengerDetails null.
 */
package com.talronex.data.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.talronex.data.entity.PassengerDetails;

public class RequestTripDTO implements Parcelable {

    /**
     * Framework entry point for unparceling. createFromParcel hands the parcel to the protected
     * constructor, and newArray allocates an array of nulls.
     */
    public static final Creator<RequestTripDTO> CREATOR = new Creator<RequestTripDTO>() {
        @Override
        public RequestTripDTO createFromParcel(Parcel in) {
            return new RequestTripDTO(in);
        }

        @Override
        public RequestTripDTO[] newArray(int size) {
            return new RequestTripDTO[size];
        }
    };

    private String organizationId;
    private ProductDTO product;
    private ServiceDTO service;
    private LocationDTO pickupLocation, dropoffLocation;
    private RiderDTO rider;
    private String notes;
    private EstimateDTO estimates;
    private String scheduledPickupTime;
    private String routePolyline;
    private String paymentMode;
    /**
     * Primitive metrics default to 0 and round-trip exactly through writeInt and writeFloat.
     */
    private int additionalRiders;
    private float distance;
    private int duration;
    private PassengerDetails passengerDetails;

    /**
     * Leaves every reference field null and every number 0, for callers that fill the request
     * through setters.
     */
    public RequestTripDTO() {
    }

    /**
     * Arguments are positional and several share a type. Swapping additionalRiders with duration,
     * or notes with scheduledPickupTime, still compiles and silently stores the wrong values.
     */
    public RequestTripDTO(String organizationId, ProductDTO product, ServiceDTO service,
                          LocationDTO pickupLocation, LocationDTO dropoffLocation, RiderDTO rider,
                          String notes, EstimateDTO estimates, String scheduledPickupTime,
                          int additionalRiders, String paymentMode, float distance, int duration) {
        this.organizationId = organizationId;
        this.product = product;
        this.service = service;
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        this.rider = rider;
        this.notes = notes;
        this.estimates = estimates;
        this.scheduledPickupTime = scheduledPickupTime;
        this.additionalRiders = additionalRiders;
        this.paymentMode = paymentMode;
        this.duration = duration;
        this.distance = distance;
    }

    /**
     * Reads five strings, then an int, a float and an int, then the product, service, both
     * locations, rider, estimates and passenger details as values. This matches writeToParcel step
     * for step, and a mismatch in type or order corrupts every later value.
     */
    protected RequestTripDTO(Parcel in) {
        organizationId = in.readString();
        notes = in.readString();
        scheduledPickupTime = in.readString();
        routePolyline = in.readString();
        paymentMode = in.readString();
        additionalRiders = in.readInt();
        distance = in.readFloat();
        duration = in.readInt();
        // Each cast relies on writeToParcel having written this field at this position, and a
        // field that was null reads back as null. ProductDTO is Serializable rather than
        // Parcelable, so it is rebuilt through Java deserialization, not through a CREATOR.
        product = (ProductDTO) in.readValue(ProductDTO.class.getClassLoader());
        service = (ServiceDTO) in.readValue(ServiceDTO.class.getClassLoader());
        pickupLocation = (LocationDTO) in.readValue(LocationDTO.class.getClassLoader());
        dropoffLocation = (LocationDTO) in.readValue(LocationDTO.class.getClassLoader());
        rider = (RiderDTO) in.readValue(RiderDTO.class.getClassLoader());
        estimates = (EstimateDTO) in.readValue(EstimateDTO.class.getClassLoader());
        // Read last, matching the final writeValue. A new field has to be added at the same
        // position in both this constructor and writeToParcel.
        passengerDetails = (PassengerDetails) in.readValue(PassengerDetails.class.getClassLoader());
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }

    public ServiceDTO getService() {
        return service;
    }

    public void setService(ServiceDTO service) {
        this.service = service;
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

    public RiderDTO getRider() {
        return rider;
    }

    public void setRider(RiderDTO rider) {
        this.rider = rider;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public EstimateDTO getEstimates() {
        return estimates;
    }

    public void setEstimates(EstimateDTO estimates) {
        this.estimates = estimates;
    }

    public String getScheduledPickupTime() {
        return scheduledPickupTime;
    }

    public void setScheduledPickupTime(String scheduledPickupTime) {
        this.scheduledPickupTime = scheduledPickupTime;
    }

    /**
     * Neither constructor takes this value, so it is set through setRoutePolyline or by
     * unparceling.
     */
    public String getRoutePolyline() {
        return routePolyline;
    }

    public void setRoutePolyline(String routePolyline) {
        this.routePolyline = routePolyline;
    }

    public int getAdditionalRiders() {
        return additionalRiders;
    }

    public void setAdditionalRiders(int additionalRiders) {
        this.additionalRiders = additionalRiders;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Not a constructor parameter either, so it stays null unless setPassengerDetails runs or a
     * parcel supplies it.
     */
    public PassengerDetails getPassengerDetails() {
        return passengerDetails;
    }

    public void setPassengerDetails(PassengerDetails passengerDetails) {
        this.passengerDetails = passengerDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the layout the Parcel constructor depends on: strings, then the
        // int, float and int, then the objects.
        dest.writeString(organizationId);
        dest.writeString(notes);
        dest.writeString(scheduledPickupTime);
        dest.writeString(routePolyline);
        dest.writeString(paymentMode);
        dest.writeInt(additionalRiders);
        dest.writeFloat(distance);
        dest.writeInt(duration);
        // Each object must be of a type Parcel.writeValue can marshal, such as a Parcelable or a
        // Serializable. Anything else makes writing throw at runtime.
        dest.writeValue(product);
        dest.writeValue(service);
        dest.writeValue(pickupLocation);
        dest.writeValue(dropoffLocation);
        dest.writeValue(rider);
        dest.writeValue(estimates);
        dest.writeValue(passengerDetails);
    }
}
