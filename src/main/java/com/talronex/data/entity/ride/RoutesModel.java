/*
 * Holds the endpoints and options of one ride request as a mutable bean that Android can pass
 * between components as a Parcelable: place text, place IDs, notes, coordinate pairs, rider count,
 * payment mode, duration and distance. writeToParcel and the Parcel constructor move the same
 * thirteen fields in the same order, and CREATOR relies on that to rebuild a copy. mobilityId and
 * isInsideHotSpot are not in that list, so a rebuilt copy has them null and false. getSourceLatLng
 * and getDestLatLng turn the raw coordinate arrays into map points.
 */
package com.talronex.data.entity.ride;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class RoutesModel implements Parcelable {
    private String mobilityId;
    private String rideId;
    private String sourceNotes;
    private String destinationNotes;
    private String sourceLocation;
    private String destinationLocation;
    private String sourcePlaceId;
    private String destPlaceId;
    /**
     * Each coordinate array holds latitude at index 0 and longitude at index 1, as read by
     * getSourceLatLng and getDestLatLng; any further elements are ignored.
     */
    private double[] sourceCoordinates;
    private double[] destinationCoordinates;
    /**
     * Field initializers run before every constructor body, so a default-constructed model starts
     * with zero additional riders, zero distance and outside a hot spot; the Parcel constructor
     * then overwrites the first two.
     */
    private int additionalRiders = 0;
    private String paymentMode;
    private int duration;
    private float distance = 0;
    private boolean isInsideHotSpot = false;


    public RoutesModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel carries no field names,
     * so adding, dropping or reordering a read on one side only shifts every later value into the
     * wrong field.
     */
    protected RoutesModel(Parcel in) {
        rideId = in.readString();
        sourceNotes = in.readString();
        destinationNotes = in.readString();
        sourceLocation = in.readString();
        destinationLocation = in.readString();
        sourcePlaceId = in.readString();
        destPlaceId = in.readString();
        // createDoubleArray reads a length-prefixed array and returns null when a null array was
        // written, so the coordinate getters still have to tolerate null after a round trip.
        sourceCoordinates = in.createDoubleArray();
        destinationCoordinates = in.createDoubleArray();
        additionalRiders = in.readInt();
        paymentMode = in.readString();
        duration = in.readInt();
        distance = in.readFloat();
    }

    /**
     * Falls back to (0, 0) when the array is null or shorter than two. For example, {47.6, -122.3}
     * gives (47.6, -122.3), while {47.6} or null gives (0, 0), which callers cannot tell apart
     * from a real point at zero.
     */
    public LatLng getSourceLatLng() {
        return sourceCoordinates != null && sourceCoordinates.length >= 2 ?
                new LatLng(sourceCoordinates[0], sourceCoordinates[1])
                : new LatLng(0, 0);
    }

    /**
     * Applies the same rule as getSourceLatLng to destinationCoordinates.
     */
    public LatLng getDestLatLng() {
        return destinationCoordinates != null && destinationCoordinates.length >= 2 ?
                new LatLng(destinationCoordinates[0], destinationCoordinates[1])
                : new LatLng(0, 0);
    }

    public String getSourcePlaceId() {
        return sourcePlaceId;
    }

    public void setSourcePlaceId(String sourcePlaceId) {
        this.sourcePlaceId = sourcePlaceId;
    }

    public String getDestPlaceId() {
        return destPlaceId;
    }

    public void setDestPlaceId(String destPlaceId) {
        this.destPlaceId = destPlaceId;
    }

    public String getSourceNotes() {
        return sourceNotes;
    }

    public void setSourceNotes(String notes) {
        this.sourceNotes = notes;
    }

    public String getDestinationNotes() {
        return destinationNotes;
    }

    public void setDestinationNotes(String notes) {
        this.destinationNotes = notes;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    /**
     * Returns the stored array itself, so writes made by the caller change this model's
     * coordinates.
     */
    public double[] getSourceCoordinates() {
        return sourceCoordinates;
    }

    public void setSourceCoordinates(double[] sourceCoordinates) {
        this.sourceCoordinates = sourceCoordinates;
    }

    public double[] getDestinationCoordinates() {
        return destinationCoordinates;
    }

    public void setDestinationCoordinates(double[] destinationCoordinates) {
        this.destinationCoordinates = destinationCoordinates;
    }

    public String getSourceLocation() {
        return sourceLocation;
    }

    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }


    /**
     * Any new parcelled field must be written here and read in the Parcel constructor at the same
     * position, with matching types: int for riders and duration, float for distance.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rideId);
        dest.writeString(sourceNotes);
        dest.writeString(destinationNotes);
        dest.writeString(sourceLocation);
        dest.writeString(destinationLocation);
        dest.writeString(sourcePlaceId);
        dest.writeString(destPlaceId);
        dest.writeDoubleArray(sourceCoordinates);
        dest.writeDoubleArray(destinationCoordinates);
        dest.writeInt(additionalRiders);
        dest.writeString(paymentMode);
        dest.writeInt(duration);
        dest.writeFloat(distance);

    }

    public static final Creator<RoutesModel> CREATOR = new Creator<RoutesModel>() {
        @Override
        public RoutesModel createFromParcel(Parcel in) {
            return new RoutesModel(in);
        }

        @Override
        public RoutesModel[] newArray(int size) {
            return new RoutesModel[size];
        }
    };

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setMobilityId(String mobilityId) {
        this.mobilityId = mobilityId;
    }

    public String getMobilityId() {
        return mobilityId;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean isInsideHotSpot() {
        return isInsideHotSpot;
    }

    public void setInsideHotSpot(boolean insideHotSpot) {
        isInsideHotSpot = insideHotSpot;
    }
}
