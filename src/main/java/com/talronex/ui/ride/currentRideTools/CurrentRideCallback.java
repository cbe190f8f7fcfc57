/*
 * Single-method callback through which an implementer is asked to hide the location card.
 */
package com.talronex.ui.ride.currentRideTools;

public interface CurrentRideCallback {
    void hideCardLocation();
}
