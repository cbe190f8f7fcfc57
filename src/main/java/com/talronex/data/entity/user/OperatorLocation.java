package com.talronex.data.entity.user;

/**
 * Driver position as [longitude, latitude].
 */
public class OperatorLocation {
    private double[] coordinates;

    public double[] getCoordinates() {
        return coordinates;
    }
}
