// Stand-in for SublimePicker's SublimeOptions, which no registry serves: the Parcelable options a
// caller passes to the picker (which pickers to show, which one first, the date range and the
// start time).
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the library's options, this stub's Picker enum has no recurrence entry, so no recurrence
 * view can be asked for.
 */
public class SublimeOptions implements Parcelable {
    public static final int ACTIVATE_DATE_PICKER = 0x01;
    public static final int ACTIVATE_TIME_PICKER = 0x02;

    public enum Picker {
        DATE_PICKER, TIME_PICKER
    }

    private Picker pickerToShow = Picker.DATE_PICKER;
    private int displayOptions = ACTIVATE_DATE_PICKER | ACTIVATE_TIME_PICKER;
    // 0 means no bound; -1 means the picker's current time.
    private long minDate;
    private long maxDate;
    private int hourOfDay = -1;
    private int minute = -1;
    private boolean is24HourView;

    public SublimeOptions() {
    }

    private SublimeOptions(Parcel in) {
        pickerToShow = Picker.values()[in.readInt()];
        displayOptions = in.readInt();
        minDate = in.readLong();
        maxDate = in.readLong();
        hourOfDay = in.readInt();
        minute = in.readInt();
        is24HourView = in.readInt() != 0;
    }

    public SublimeOptions setPickerToShow(Picker picker) {
        pickerToShow = picker;
        return this;
    }

    /**
     * The library throws IllegalArgumentException for an invalid set of flags; this stub stores
     * any value, so 0 simply hides both pickers.
     */
    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public SublimeOptions setDateRange(long minDate, long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    public SublimeOptions setTimeParams(int hourOfDay, int minute, boolean is24HourView) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.is24HourView = is24HourView;
        return this;
    }

    public Picker getPickerToShow() {
        return pickerToShow;
    }

    public boolean isDatePickerActive() {
        return (displayOptions & ACTIVATE_DATE_PICKER) != 0;
    }

    public boolean isTimePickerActive() {
        return (displayOptions & ACTIVATE_TIME_PICKER) != 0;
    }

    public long getMinDate() {
        return minDate;
    }

    public long getMaxDate() {
        return maxDate;
    }

    public int getHourOfDay() {
        return hourOfDay;
    }

    public int getMinute() {
        return minute;
    }

    public boolean is24HourView() {
        return is24HourView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pickerToShow.ordinal());
        dest.writeInt(displayOptions);
        dest.writeLong(minDate);
        dest.writeLong(maxDate);
        dest.writeInt(hourOfDay);
        dest.writeInt(minute);
        dest.writeInt(is24HourView ? 1 : 0);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            return new SublimeOptions(in);
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
