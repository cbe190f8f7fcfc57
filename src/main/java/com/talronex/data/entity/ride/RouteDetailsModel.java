/*
 * Holds one route as an encoded polyline, its point list, and an integer duration and distance
 * parsed from text.
 */
package com.talronex.data.entity.ride;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class RouteDetailsModel {

    private String polyline;
    private ArrayList<LatLng> routeList;
    private int duration, distance;

    public String getPolyline() {
        return polyline;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public ArrayList<LatLng> getRouteList() {
        return routeList;
    }

    public void setRouteList(ArrayList<LatLng> routeList) {
        this.routeList = routeList;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or any text that is not a whole
     * number, such as "12.5", and the previous value is then kept.
     */
    public void setDuration(String duration) {
        this.duration = Integer.parseInt(duration);
    }

    /**
     * Returns the stored int widened to float, so the result never has a fractional part.
     */
    public float getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = Integer.parseInt(distance);
    }
}
