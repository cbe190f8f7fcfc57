/*
 * Holds one stop_times row as strings and moves it between Android components as a Parcelable.
 * writeToParcel writes the ten fields in a fixed order, the Parcel constructor reads them back in
 * that same order, and CREATOR builds instances through that constructor. Only trip_id and stop_id
 * have getters; the other columns can be set here but are carried only inside the parcel.
 */
package com.talronex.data.entity.gtfsmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of the GTFS stop_times.txt table; fields use the feed's column names.
 */
public class StopTimeGtfs implements Parcelable {
    /**
     * Every column is kept as text, even numeric ones such as stop_sequence, so nothing is parsed
     * here and values pass through unchanged.
     */
    private String trip_id;
    private String arrival_time;
    private String departure_time;
    private String stop_id;
    private String stop_sequence;
    private String pickup_type;
    private String drop_off_type;
    private String shape_dist_traveled;
    private String stop_headsign;
    private String timepoint;

    /**
     * Empty constructor for building a row field by field with the setters; every field starts
     * null.
     */
    public StopTimeGtfs() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StopTimeGtfs(Parcel in) {
        trip_id = in.readString();
        arrival_time = in.readString();
        departure_time = in.readString();
        stop_id = in.readString();
        stop_sequence = in.readString();
        pickup_type = in.readString();
        drop_off_type = in.readString();
        shape_dist_traveled = in.readString();
        stop_headsign = in.readString();
        timepoint = in.readString();
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setArrival_time(String arrival_time) {
        this.arrival_time = arrival_time;
    }

    public void setDeparture_time(String departure_time) {
        this.departure_time = departure_time;
    }

    public String getStop_id() {
        return stop_id;
    }

    public void setStop_id(String stop_id) {
        this.stop_id = stop_id;
    }

    public void setStop_sequence(String stop_sequence) {
        this.stop_sequence = stop_sequence;
    }

    public void setPickup_type(String pickup_type) {
        this.pickup_type = pickup_type;
    }

    public void setDrop_off_type(String drop_off_type) {
        this.drop_off_type = drop_off_type;
    }

    public void setShape_dist_traveled(String shape_dist_traveled) {
        this.shape_dist_traveled = shape_dist_traveled;
    }

    public void setStop_headsign(String stop_headsign) {
        this.stop_headsign = stop_headsign;
    }

    public void setTimepoint(String timepoint) {
        this.timepoint = timepoint;
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings are written, with no file descriptors among the
        // contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a field here needs the same change in the Parcel
        // constructor, or each later field is read into the wrong slot.
        dest.writeString(trip_id);
        dest.writeString(arrival_time);
        dest.writeString(departure_time);
        dest.writeString(stop_id);
        dest.writeString(stop_sequence);
        dest.writeString(pickup_type);
        dest.writeString(drop_off_type);
        dest.writeString(shape_dist_traveled);
        dest.writeString(stop_headsign);
        dest.writeString(timepoint);
    }

    /**
     * Parcelable requires this static CREATOR field; Android uses it to rebuild single rows and
     * arrays of rows from a parcel.
     */
    public static final Creator<StopTimeGtfs> CREATOR = new Creator<StopTimeGtfs>() {
        @Override
        public StopTimeGtfs createFromParcel(Parcel in) {
            return new StopTimeGtfs(in);
        }

        @Override
        public StopTimeGtfs[] newArray(int size) {
            return new StopTimeGtfs[size];
        }
    };
}
