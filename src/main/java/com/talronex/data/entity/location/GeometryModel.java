/*
 * Wraps a two-element coordinate array and builds a map LatLng from it on demand.
 */
package com.talronex.data.entity.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Coordinates of a recent location as [latitude, longitude].
 */
public class GeometryModel {
    private double[] coordinates;

    public double[] getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(double[] coordinates) {
        this.coordinates = coordinates;
    }

    public LatLng getLatLng() {
        // A null array, or one with fewer than two entries, makes this call throw.
        return new LatLng(coordinates[0], coordinates[1]);
    }
}
