/*
 * Declares one hook, onRideCancelSuccess, that reports a successful ride cancellation.
 */
package com.talronex.ui.ride.cancel;

public interface CancelCallback {
    void onRideCancelSuccess();
}
