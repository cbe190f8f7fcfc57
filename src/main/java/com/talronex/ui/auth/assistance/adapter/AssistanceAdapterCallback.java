/*
 * Notifies the owner when the user deletes an assistance row.
 */
package com.talronex.ui.auth.assistance.adapter;

import com.talronex.data.entity.AssistanceModel;

public interface AssistanceAdapterCallback {
    void onAssistItemRemove(AssistanceModel assistance);
}
