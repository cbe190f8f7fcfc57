/*
 * Hook that CancelDialogFragment calls on its host activity after OK closes the dialog.
 */
package com.talronex.ui.ride.cancel_driver;

public interface CancelCallback {
    void verifyPressed();
}
