/*
 * Lets the available-rides screen ask its host to reset the map's zoom level.
 */
package com.talronex.ui.ride.availableRides;

public interface AvailableRidesFragmentCallback {
    void resetMapZoomLevel();
}
