/*
 * Defines how the leaving-time screen hands the chosen leaving-time label back to its host.
 */
package com.talronex.ui.ride.chooseRideOptions.leavingTime;

public interface LeavingTimeCallback {
    void setLeavingTime(String time);
}
