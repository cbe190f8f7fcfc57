/*
 * Holds one transit stop's text fields, a distance value with a separate display string, and lists
 * of trip, route and service ids tied to the stop. Implementing Parcelable lets a stop pass
 * through Android parcels: writeToParcel writes nine values in a fixed order, and CREATOR reads
 * them back in that same order into a fresh instance. The three id lists are not written, so a
 * stop rebuilt from a parcel comes back with empty lists.
 */
package com.talronex.data.entity.gtfsmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StopsGtfs implements Parcelable {
    private String stop_id;
    private String stop_code;
    private String stop_name;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any distance
     * arithmetic.
     */
    private String stop_lat;
    private String stop_lon;
    private String location_type;
    private String parent_station;

    /**
     * This class never computes distance; it only stores what callers set, and distanceInMiles is
     * a separate string that is not derived from it here.
     */
    private double distance;
    private String distanceInMiles;

    /**
     * The lists start empty rather than null, so callers can add to them at once; each setter
     * swaps in the caller's list object itself, so later changes to that list show through here.
     */
    private List<String> listTripId = new ArrayList<>();

    private List<String> listRoutes = new ArrayList<>();

    private List<String> listServiceId = new ArrayList<>();

    public List<String> getListServiceId() {
        return listServiceId;
    }

    public void setListServiceId(List<String> listServiceId) {
        this.listServiceId = listServiceId;
    }

    public List<String> getListRoutes() {
        return listRoutes;
    }

    public void setListRoutes(List<String> listRoutes) {
        this.listRoutes = listRoutes;
    }

    public List<String> getListTripId() {
        return listTripId;
    }

    public void setListTripId(List<String> listTripId) {
        this.listTripId = listTripId;
    }

    public String getDistanceInMiles() {
        return distanceInMiles;
    }

    public void setDistanceInMiles(String distanceInMiles) {
        this.distanceInMiles = distanceInMiles;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getStop_id() {
        return stop_id;
    }

    public void setStop_id(String stop_id) {
        this.stop_id = stop_id;
    }

    public String getStop_code() {
        return stop_code;
    }

    public void setStop_code(String stop_code) {
        this.stop_code = stop_code;
    }

    public String getStop_name() {
        return stop_name;
    }

    public void setStop_name(String stop_name) {
        this.stop_name = stop_name;
    }

    public String getStop_lat() {
        return stop_lat;
    }

    public void setStop_lat(String stop_lat) {
        this.stop_lat = stop_lat;
    }

    public String getStop_lon() {
        return stop_lon;
    }

    public void setStop_lon(String stop_lon) {
        this.stop_lon = stop_lon;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getParent_station() {
        return parent_station;
    }

    public void setParent_station(String parent_station) {
        this.parent_station = parent_station;
    }

    /**
     * Returning 0 marks that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data is read by position, not by name, so this order must match createFromParcel
     * value for value; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.stop_id);
        parcel.writeString(this.stop_code);
        parcel.writeString(this.stop_name);
        parcel.writeString(this.stop_lat);
        parcel.writeString(this.stop_lon);
        parcel.writeString(this.location_type);
        parcel.writeString(this.parent_station);
        parcel.writeDouble(this.distance);
        parcel.writeString(this.distanceInMiles);

    }

    public static final Parcelable.Creator<StopsGtfs> CREATOR = new Parcelable.Creator<StopsGtfs>() {

        @Override
        public StopsGtfs createFromParcel(Parcel parcel) {
            StopsGtfs stop = new StopsGtfs();
            stop.stop_id = parcel.readString();
            stop.stop_code = parcel.readString();
            stop.stop_name = parcel.readString();
            stop.stop_lat = parcel.readString();
            stop.stop_lon = parcel.readString();
            stop.location_type = parcel.readString();
            stop.parent_station = parcel.readString();
            // The one double sits between the strings here exactly as writeDouble placed it;
            // moving either side alone would shift every later read.
            stop.distance = parcel.readDouble();
            stop.distanceInMiles = parcel.readString();
            return stop;
        }

        @Override
        public StopsGtfs[] newArray(int i) {
            return new StopsGtfs[i];
        }
    };

}
