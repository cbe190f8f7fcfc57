// Stand-in for SublimePicker's SublimeRecurrencePicker, which no registry serves: only its
// RecurrenceOption type is used. The stand-in picker offers no recurrence, so a pick never repeats.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public final class SublimeRecurrencePicker {
    private SublimeRecurrencePicker() {
    }

    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
