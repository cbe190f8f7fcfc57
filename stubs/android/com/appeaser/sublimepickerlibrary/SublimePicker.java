// Stand-in for SublimePicker's SublimePicker view, which no registry serves: a FrameLayout that
// picks a date and a time with Android's own DatePicker and TimePicker (shown one above the other,
// the one the options name first on top) and reports the pick, or a cancel, to its listener. Its
// OK and Cancel buttons carry the ids android.R.id.button1 and android.R.id.button2.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;

import java.util.Calendar;

/**
 * Unlike the library's picker, which shows one of its own date, time and recurrence views at a
 * time behind a switcher, this stub shows both stock pickers at once and gives its listener only a
 * date, hour and minute.
 */
public class SublimePicker extends FrameLayout {

    public interface Listener {
        void onCancelled();

        void onDateTimeSet(SelectedDate selectedDate, int hourOfDay, int minute);
    }

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final LinearLayout pickers;
    private Listener listener;

    public SublimePicker(Context context) {
        this(context, null);
    }

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);

        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (listener != null)
                listener.onCancelled();
        });
        Button ok = new Button(context);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> onOk());
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel);
        buttons.addView(ok);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(pickers);
        content.addView(buttons);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        addView(scroll);
    }

    public void initializePicker(SublimeOptions options, Listener listener) {
        this.listener = listener;
        if (options == null)
            options = new SublimeOptions();

        if (options.getMinDate() > 0)
            datePicker.setMinDate(options.getMinDate());
        if (options.getMaxDate() > 0)
            datePicker.setMaxDate(options.getMaxDate());

        timePicker.setIs24HourView(options.is24HourView());
        if (options.getHourOfDay() >= 0)
            timePicker.setHour(options.getHourOfDay());
        if (options.getMinute() >= 0)
            timePicker.setMinute(options.getMinute());

        pickers.removeAllViews();
        pickers.addView(datePicker);
        pickers.addView(timePicker, options.getPickerToShow() == SublimeOptions.Picker.TIME_PICKER ? 0 : 1);
        datePicker.setVisibility(options.isDatePickerActive() ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(options.isTimePickerActive() ? View.VISIBLE : View.GONE);
    }

    private void onOk() {
        Calendar date = Calendar.getInstance();
        date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (listener != null)
            listener.onDateTimeSet(new SelectedDate(date), timePicker.getHour(), timePicker.getMinute());
    }
}
