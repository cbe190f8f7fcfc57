/*
 * Wraps a list of ScheduleTrip items, exposed through accessors named differently from the items
 * field.
 */
package com.talronex.data.entity;

import java.util.List;

public class ScheduleTripResult {

    private List<ScheduleTrip> items;

    public List<ScheduleTrip> getScheduleTripList() {
        return items;
    }

    public void setScheduleTripList(List<ScheduleTrip> items) {
        this.items = items;
    }
}
