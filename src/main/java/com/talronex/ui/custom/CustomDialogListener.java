/*
 * Receives the reason text that CancelDialog collects when the user confirms.
 */
package com.talronex.ui.custom;

public interface CustomDialogListener {
    void onCancelButtonClicked(String reason);
}
