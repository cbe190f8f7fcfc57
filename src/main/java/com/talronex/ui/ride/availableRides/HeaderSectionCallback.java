/*
 * Single-method callback that hands a message string to its implementer.
 */
package com.talronex.ui.ride.availableRides;

public interface HeaderSectionCallback {
    void onSeeMoreServiceInfoClicked(String message);
}
