/*
 * Receives row actions from the schedule list: accept or reject a trip, cancel by trip id, or an
 * item click carrying an int.
 */
package com.talronex.ui.schedule;

import com.talronex.data.entity.ScheduleTrip;

public interface AvailableCallback {
    void onAcceptClicked(ScheduleTrip scheduleTrip);

    void onRejectClicked(ScheduleTrip scheduleTrip);

    void onCancelClicked(String trip);

    void onItemClick(int scheduleTrip);


}
