/*
 * Holds one trips row as strings and passes it between Android components as a Parcelable.
 * writeToParcel writes the ten fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR rebuilds instances through that constructor. Only route_id,
 * service_id and trip_id have getters; the other columns are filled through setters and travel
 * only inside the parcel.
 */
package com.talronex.data.entity.gtfsmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of the GTFS trips.txt table; fields use the feed's column names.
 */
public class TripsGtfs implements Parcelable {
    /**
     * All columns are text, including direction_id and the accessibility flags, so their values
     * stay exactly as they were set.
     */
    private String route_id;
    private String service_id;
    private String trip_id;
    private String trip_headsign;
    private String direction_id;
    private String block_id;
    private String shape_id;
    private String wheelchair_accessible;
    private String bikes_allowed;
    /**
     * Last field in the parcel order; a field added after it must also go at the end of the Parcel
     * constructor.
     */
    private String ct_cardinal_direction;

    /**
     * Empty constructor for filling a row through the setters; every field starts null.
     */
    public TripsGtfs() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TripsGtfs(Parcel in) {
        route_id = in.readString();
        service_id = in.readString();
        trip_id = in.readString();
        trip_headsign = in.readString();
        direction_id = in.readString();
        block_id = in.readString();
        shape_id = in.readString();
        wheelchair_accessible = in.readString();
        bikes_allowed = in.readString();
        ct_cardinal_direction = in.readString();
    }

    public String getRoute_id() {
        return route_id;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setTrip_headsign(String trip_headsign) {
        this.trip_headsign = trip_headsign;
    }

    public void setDirection_id(String direction_id) {
        this.direction_id = direction_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public void setShape_id(String shape_id) {
        this.shape_id = shape_id;
    }

    public void setWheelchair_accessible(String wheelchair_accessible) {
        this.wheelchair_accessible = wheelchair_accessible;
    }

    public void setBikes_allowed(String bikes_allowed) {
        this.bikes_allowed = bikes_allowed;
    }

    public void setCt_cardinal_direction(String ct_cardinal_direction) {
        this.ct_cardinal_direction = ct_cardinal_direction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field; any mismatch shifts each later value
        // into the wrong field on the receiving side.
        dest.writeString(route_id);
        dest.writeString(service_id);
        dest.writeString(trip_id);
        dest.writeString(trip_headsign);
        dest.writeString(direction_id);
        dest.writeString(block_id);
        dest.writeString(shape_id);
        dest.writeString(wheelchair_accessible);
        dest.writeString(bikes_allowed);
        dest.writeString(ct_cardinal_direction);
    }

    public static final Creator<TripsGtfs> CREATOR = new Creator<TripsGtfs>() {
        @Override
        public TripsGtfs createFromParcel(Parcel in) {
            return new TripsGtfs(in);
        }

        @Override
        public TripsGtfs[] newArray(int size) {
            return new TripsGtfs[size];
        }
    };
}
