// Stand-in for SublimePicker's SelectedDate, which no registry serves: the picked date, kept as
// its start date.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {
    private final Calendar startDate;

    public SelectedDate(Calendar startDate) {
        this.startDate = startDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }
}
