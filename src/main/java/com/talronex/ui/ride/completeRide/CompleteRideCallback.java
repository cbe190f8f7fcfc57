/*
 * Host callback the complete-ride dialog invokes once the ride is finished.
 */
package com.talronex.ui.ride.completeRide;

public interface CompleteRideCallback {
    void completeRide();
}
