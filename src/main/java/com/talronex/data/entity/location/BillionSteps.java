/*
 * Models one step of a route as Gson reads it from JSON through the SerializedName keys: duration,
 * start and end points, and an encoded polyline geometry. getPointList turns that geometry into
 * LatLng points by running the static decodePoly on it anew for each call, with nothing cached.
 */
package com.talronex.data.entity.location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BillionSteps {
    @SerializedName("duration")
    private BillionDuration duration;

    @SerializedName("start_location")
    private LocationBillion start_location;

    @SerializedName("end_location")
    private LocationBillion end_location;

    @SerializedName("geometry")
    private String geometry;

    public BillionDuration getDuration() {
        return duration;
    }

    public void setDuration(BillionDuration duration) {
        this.duration = duration;
    }

    public LocationBillion getStart_location() {
        return start_location;
    }

    public void setStart_location(LocationBillion start_location) {
        this.start_location = start_location;
    }

    public LocationBillion getEnd_location() {
        return end_location;
    }

    public void setEnd_location(LocationBillion end_location) {
        this.end_location = end_location;
    }

    public String getGeometry() {
        return geometry;
    }

    public void setGeometry(String geometry) {
        this.geometry = geometry;
    }

    /**
     * decodePoly calls length() on the string, so the geometry must be non-null; LegsBillion
     * checks it before calling.
     */
    public List<LatLng> getPointList() {
        return decodePoly(this.geometry);
    }

    /**
     * Decodes an encoded polyline string into a list of points.
     */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<LatLng>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        // Each pass reads one latitude delta and then one longitude delta; these are offsets from
        // the previous point, summed in lat and lng, and an empty string gives an empty list.
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Each character minus 63 yields a chunk whose low 5 bits are payload, placed at a
                // shift growing by 5; bit 0x20 set means another chunk follows, so chunks 0x21
                // then 0x01 give 1 | (1 << 5) = 33, and a string ending mid-value throws.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit flags a negative value: result 3 becomes ~1 = -2, while result 4 becomes
            // 2.
            int dLat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dLat;
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dLng;
            // The running sums are integers scaled by 100000, so a lat of 3850000 becomes 38.5
            // degrees.
            LatLng p = new LatLng((((double) lat / 1E5)),(((double) lng / 1E5)));
            poly.add(p);
        }
        return poly;
    }

}
