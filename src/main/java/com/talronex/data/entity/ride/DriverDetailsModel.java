/*
 * Holds the rider-facing view of one trip and its driver, built from a TripDTO or restored from a
 * Parcel so it can cross Android component boundaries. The TripDTO constructor copies driver,
 * vehicle and status data into a nested DriverEnRouteModel only when the trip has an operator. It
 * then turns the operator's coordinate pair into LatLng points and fills fares, ids and timings.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and any
 * field outside that sequence comes back at its default after a round trip. Encoded route strings
 * are stored as text and decoded into point lists on demand.
 */
package com.talronex.data.entity.ride;

import android.os.Parcel;
import android.os.Parcelable;

import com.akexorcist.googledirection.util.DirectionConverter;
import com.talronex.data.entity.user.LocationDTO;
import com.talronex.data.entity.user.Operator;
import com.talronex.data.entity.user.ProductDTO;
import com.talronex.data.entity.user.ServiceDTO;
import com.talronex.data.entity.user.Status;
import com.talronex.data.entity.user.TripDTO;
import com.talronex.utils.ApplicationUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DriverDetailsModel implements Parcelable {

    private DriverEnRouteModel enRouteModel;
    private Operator operator;
    /**
     * Both polyline fields hold encoded polyline strings, which the matching getters ending in
     * PolylineList turn into points.
     */
    private String initialPolyline, nextDestPolyline, expectedTimeTravel;
    private String driverNumber;
    private String pickupTime;
    private LatLng driverLocation;
    private LatLng driverDestination;
    private List<StatusDetailModel> statusDetail;
    private String rideStatus;
    private Status lastStatus;
    private int averageEta;
    /**
     * Values passed through setEstFare and setBonusEstFare are stored divided by 100.
     */
    private double estFare, bonusEstFare;
    private int money;
    private String eta;
    private String rideId;
    /**
     * Set only through its setter; neither constructor fills it, and it is not parcelled.
     */
    private List<TripDTO> tripDTOGroupList;
    private LocationDTO pickupLocation, dropoffLocation;
    private ServiceDTO service;
    private int estimatedDuration;
    private ProductDTO productDTO;

    /**
     * Leaves every field at its default; callers fill it through the setters.
     */
    public DriverDetailsModel() {
        // do nothing
    }

    /**
     * Expects a non-null tripDTO. Each optional part is checked before use except the service,
     * which is read whenever an operator is present.
     */
    public DriverDetailsModel(TripDTO tripDTO) {
        if (tripDTO.getOperator() != null) {
            DriverEnRouteModel enRouteModel = new DriverEnRouteModel();
            enRouteModel.setDriverName(tripDTO.getOperator().getFullName());

            // Without a vehicle, the car fields of the en-route model stay null.
            if (tripDTO.getVehicle() != null) {
                enRouteModel.setCarDetails(tripDTO.getVehicle().getModel());
                enRouteModel.setCarModel(tripDTO.getVehicle().getModel());
                enRouteModel.setCarMake(tripDTO.getVehicle().getMake());
                enRouteModel.setCarColor(tripDTO.getVehicle().getColor());
                enRouteModel.setCarPlateNo(String.valueOf(tripDTO.getVehicle().getLicensePlate()));
            }

            // The en-route ETA is the formatted estimated pickup, while pickupTime below keeps the
            // raw value as text.
            enRouteModel.setEta(ApplicationUtils.getFormattedDate(tripDTO.getEstimatedPickup()));
            enRouteModel.setServiceName(tripDTO.getService().getName());
            enRouteModel.setServiceName(tripDTO.getService().getName());
            setEnRouteModel(enRouteModel);
            setOperator(tripDTO.getOperator());
            setDriverNumber(tripDTO.getOperator().getPhone());
            // lastStatus and productDTO are taken only from trips that have an operator; otherwise
            // they stay null.
            setLastStatus(tripDTO.getLastStatus());
            setProductDTO(tripDTO.getProductDTO());
        }

        setPickupTime(String.valueOf(tripDTO.getEstimatedPickup()));

        // fetch the coordinates of the driver as of the moment
        if (tripDTO.getOperatorLocation() != null) {
            // The coordinate array puts longitude first, so {-122.33, 47.61} becomes LatLng(47.61,
            // -122.33).
            double lat = tripDTO.getOperatorLocation().getCoordinates()[1];
            double lng = tripDTO.getOperatorLocation().getCoordinates()[0];

            setDriverLocation(new LatLng(lat, lng));

            // fetch the destination coordinates
            if (tripDTO.getDropoffLocation() != null) {
                double destLat = tripDTO.getDropoffLocation().getLatitude();
                double destlng = tripDTO.getDropoffLocation().getLongitude();

                setDriverDestination(new LatLng(destLat, destlng));
            }
        }

        if (tripDTO.getPickupLocation() != null)
            pickupLocation = tripDTO.getPickupLocation();

        if (tripDTO.getDropoffLocation() != null)
            dropoffLocation = tripDTO.getDropoffLocation();

        // rideStatus ends up as the enum constant's name or an empty string, never null from this
        // constructor.
        if (tripDTO.getLastStatus() != null)
            setRideStatus(tripDTO.getLastStatus().name());
        else setRideStatus("");

        estFare = tripDTO.getEstimatedFare();
        setMoney(tripDTO.getEstimatedPrice());
        setRideId(tripDTO.getId());
        setEstimatedDuration(tripDTO.getEstimatedDuration());
        setAverageEta(tripDTO.getAverageEta());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names; adding or moving a field on one side only misaligns every later read.
     */
    protected DriverDetailsModel(Parcel in) {
        enRouteModel = (DriverEnRouteModel) in.readValue(DriverEnRouteModel.class.getClassLoader());
        pickupTime = in.readString();
        driverLocation = (LatLng) in.readValue(LatLng.class.getClassLoader());
        driverDestination = (LatLng) in.readValue(LatLng.class.getClassLoader());
        rideStatus = in.readString();
        estFare = in.readDouble();
        money = in.readInt();
        eta = in.readString();
        rideId = in.readString();
        driverNumber = in.readString();
        // A null name maps to Status.None rather than null. A name with no matching constant makes
        // Status.valueOf throw IllegalArgumentException.
        String status = in.readString();
        if (status == null) lastStatus = Status.None;
        else lastStatus = Status.valueOf(status);
        setAverageEta(in.readInt());
    }

    public int getEstimatedDuration() {
        return estimatedDuration;
    }

    public void setEstimatedDuration(int estimatedDuration) {
        this.estimatedDuration = estimatedDuration;
    }

    public DriverEnRouteModel getEnRouteModel() {
        return enRouteModel;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public void setEnRouteModel(DriverEnRouteModel enRouteModel) {
        this.enRouteModel = enRouteModel;
    }

    public String getInitialPolyline() {
        return initialPolyline;
    }

    public void setInitialPolyline(String initialPolyline) {
        this.initialPolyline = initialPolyline;
    }

    /**
     * Returns an empty list when no polyline is set. Otherwise it decodes the whole string again
     * on each call into a new list, so callers that need it repeatedly should keep the result.
     */
    public List<LatLng> getInitialPolylineList() {
        if (initialPolyline == null) return new ArrayList<>();

        return DirectionConverter.decodePoly(initialPolyline);
    }

    public String getNextDestPolyline() {
        return nextDestPolyline;
    }

    public void setNextDestPolyline(String nextDestPolyline) {
        this.nextDestPolyline = nextDestPolyline;
    }

    /**
     * Same null handling and decoding as getInitialPolylineList, but for the next-destination
     * route.
     */
    public List<LatLng> getNextDestPolylineList() {
        if (nextDestPolyline == null) return new ArrayList<>();

        return DirectionConverter.decodePoly(nextDestPolyline);
    }

    public String getExpectedTimeTravel() {
        return expectedTimeTravel;
    }

    public void setExpectedTimeTravel(String expectedTimeTravel) {
        this.expectedTimeTravel = expectedTimeTravel;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public LatLng getDriverLocation() {
        return driverLocation;
    }

    public void setDriverLocation(LatLng driverLocation) {
        this.driverLocation = driverLocation;
    }

    public LatLng getDriverDestination() {
        return driverDestination;
    }

    public void setDriverDestination(LatLng driverDestination) {
        this.driverDestination = driverDestination;
    }

    public ProductDTO getProductDTO() {
        return productDTO;
    }

    public void setProductDTO(ProductDTO productDTO) {
        this.productDTO = productDTO;
    }

    public List<StatusDetailModel> getStatusDetail() {
        return statusDetail;
    }

    public void setStatusDetail(List<StatusDetailModel> statusDetail) {
        this.statusDetail = statusDetail;
    }

    public String getRideStatus() {
        return rideStatus;
    }

    public void setRideStatus(String rideStatus) {
        this.rideStatus = rideStatus;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public double getBonusEstFare() {
        return bonusEstFare;
    }

    public void setBonusEstFare(double bonusEstFare) {
        // Scales the argument down by 100, so 1250 is stored as 12.5.
        this.bonusEstFare = bonusEstFare / 100;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public double getEstFare() {
        return estFare;
    }

    public void setEstFare(double estFare) {
        // Same scaling as setBonusEstFare, so an input of 999 is stored as 9.99.
        this.estFare = estFare / 100;
    }

    public Status getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(Status lastStatus) {
        this.lastStatus = lastStatus;
    }

    public int getAverageEta() {
        return averageEta;
    }

    public void setAverageEta(int averageEta) {
        this.averageEta = averageEta;
    }

    public List<TripDTO> getTripDTOGroupList() {
        return tripDTOGroupList;
    }

    public void setTripDTOGroupList(List<TripDTO> tripDTOGroupList) {
        this.tripDTOGroupList = tripDTOGroupList;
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

    public ServiceDTO getService() {
        return service;
    }

    public void setService(ServiceDTO service) {
        this.service = service;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the class of a Parcelable and also accepts null, so an absent
        // en-route model or location comes back as null through readValue.
        dest.writeValue(enRouteModel);
        dest.writeString(pickupTime);
        dest.writeValue(driverLocation);
        dest.writeValue(driverDestination);
        dest.writeString(rideStatus);
        dest.writeDouble(estFare);
        dest.writeInt(money);
        dest.writeString(eta);
        dest.writeString(rideId);
        dest.writeString(driverNumber);
        // a null status is written as null so the reader stays aligned
        dest.writeString(lastStatus != null ? lastStatus.name() : null);
        dest.writeInt(averageEta);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DriverDetailsModel> CREATOR = new Parcelable.Creator<DriverDetailsModel>() {
        @Override
        public DriverDetailsModel createFromParcel(Parcel in) {
            return new DriverDetailsModel(in);
        }

        @Override
        public DriverDetailsModel[] newArray(int size) {
            return new DriverDetailsModel[size];
        }
    };
}
