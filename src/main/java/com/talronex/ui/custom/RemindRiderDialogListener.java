/*
 * Callbacks the remind-riders dialog fires on confirm, and on cancel or when its timer runs out.
 */
package com.talronex.ui.custom;

public interface RemindRiderDialogListener {
    void onDismissRemind();
    void onCancel();
}
