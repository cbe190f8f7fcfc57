/*
 * Lets the rider choose between leaving now and scheduling a ride within the start and end bounds
 * from AppUtils. Picking the schedule option opens a SublimePicker date-and-time dialog. Its
 * callback checks the pick against the bounds, builds an ISO-8601 string with an offset, shows it
 * and stores it through the presenter. The stored string is the shared state: onResume restores
 * the screen from it, and save checks it again before handing the label to the callback. An empty
 * stored string means no scheduled date.
 */
package com.talronex.ui.ride.chooseRideOptions.leavingTime;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.talronex.R;
import com.talronex.databinding.FragmentLeavingTimeBinding;
import com.talronex.ui.BaseFragment;
import com.talronex.ui.custom.SublimePickerFragment;
import com.talronex.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.util.Calendar;
import java.util.Date;

public class LeavingTimeFragment extends BaseFragment
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, SublimePickerFragment.Callback, LeavingTimeView {

    @InjectPresenter
    LeavingTimePresenter mPresenter;
    String[] strDays = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thusday", "Friday", "Saturday"};
    private FragmentLeavingTimeBinding binding;
    /**
     * Holds the last string built in onDateTimeRecurrenceSet, which is the same value handed to
     * the presenter.
     */
    private String formattedDate;
    private LeavingTimeCallback mCallback;
    /**
     * Holds one of two resource strings, "leaving now" or "schedule ride", and manageLocalDate
     * tells the modes apart by comparing against it.
     */
    private String mLeavingTime = "";
    /**
     * Stays true until back or save runs, so each onResume until then reopens the picker.
     */
    private boolean isToSelectSchedule = false;

    /**
     * Must be set before the save button is pressed, because save calls it without a null check.
     */
    public void setCallback(LeavingTimeCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void toSelectSchedule(boolean value) {
        isToSelectSchedule = value;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_leaving_time;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLeavingTimeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts in leaving-now mode on every new view; a stored date found in onResume switches
        // it to schedule mode.
        mLeavingTime = getString(R.string.leaving_now);
        binding.btnBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.btnSelectDate.setOnClickListener(this);
        binding.rgLeavingTime.setOnCheckedChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setChecked on the radio button fires onCheckedChanged, which switches mLeavingTime to
        // the schedule label and shows the select-date button.
        if (!mPresenter.getDateSelected().isEmpty()) {
            binding.rbScheduleRide.setChecked(true);
            binding.dateContainer.setVisibility(View.VISIBLE);
            getLocalTime();
        }
        if(isToSelectSchedule) {
            binding.rbScheduleRide.setChecked(true);
            showDatePicker();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getTransactionManager().removeFragment(this);
                isToSelectSchedule = false;
                break;
            case R.id.btnSave:
                // Closes the screen only if the checks pass; a failed check leaves it open with a
                // toast shown.
                if (manageLocalDate()) {
                    mCallback.setLeavingTime(mLeavingTime);
                    getTransactionManager().removeFragment(this);
                    isToSelectSchedule = false;
                }
                break;
            case R.id.btn_select_date:
                showDatePicker();
                break;
        }
    }

    /**
     * Returns true for leaving now after clearing the stored date. For a schedule, it returns
     * false when no date is stored or when the date falls after the end bound or before the start
     * bound. The two range errors also clear the stored date through showScheduleDateError.
     */
    private Boolean manageLocalDate() {
        Boolean isLocalDate = true;
        if (mLeavingTime.equals(getString(R.string.leaving_now)))
            mPresenter.setDateSelected("");
        else if (mPresenter.getDateSelected().isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.ride_date_error), Toast.LENGTH_LONG).show();
            isLocalDate = false;
        } else if (getStoredDateMillis() > AppUtils.getEndDateForScheduleTrips().getTimeInMillis()) {
            showScheduleDateError(R.string.schedule_time_past_error);
            isLocalDate = false;
        } else if (getStoredDateMillis() < AppUtils.getStartDateForScheduleTrip().getTimeInMillis()) {
            showScheduleDateError(R.string.schedule_time_before_error);
            isLocalDate = false;
        }

        return isLocalDate;
    }

    // Reads the stored date with the offset it carries: this screen's "+05:30" or the "Z" of the
    // ride options' date picker.
    private long getStoredDateMillis() {
        return OffsetDateTime.parse(mPresenter.getDateSelected()).toInstant().toEpochMilli();
    }

    //opens the schedule date and time picker
    private void showDatePicker() {
        // Setting this fragment as the callback routes the dialog's result to
        // onDateTimeRecurrenceSet or onCancelled.
        SublimePickerFragment pickerFrag = new SublimePickerFragment();
        pickerFrag.setCallback(this);

        // Options
        Pair<Boolean, SublimeOptions> optionsPair = getOptions();

        Bundle bundle = new Bundle();
        // The picker reads its options from the "SUBLIME_OPTIONS" argument; only the options half
        // of the pair is used.
        bundle.putParcelable("SUBLIME_OPTIONS", optionsPair.second);
        pickerFrag.setArguments(bundle);

        pickerFrag.setStyle(SublimePickerFragment.STYLE_NO_TITLE, 0);
        pickerFrag.show(getFragmentManager(), "SUBLIME_PICKER");
    }

    // Options Picker
    Pair<Boolean, SublimeOptions> getOptions() {
        SublimeOptions options = new SublimeOptions();
        options.setPickerToShow(SublimeOptions.Picker.TIME_PICKER);
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);

        // Show both the date and the time picker
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER | SublimeOptions.ACTIVATE_TIME_PICKER);
        // Limits the selectable days to the same window that onDateTimeRecurrenceSet and
        // manageLocalDate enforce.
        options.setDateRange(AppUtils.getStartDateForScheduleTrip().getTimeInMillis(),
                AppUtils.getEndDateForScheduleTrips().getTimeInMillis());

        // Starts the time picker at the hour and minute of the earliest allowed time.
        options.setTimeParams(AppUtils.getStartDateForScheduleTrip().get(Calendar.HOUR_OF_DAY),
                AppUtils.getStartDateForScheduleTrip().get(Calendar.MINUTE), false);

        return new Pair<>(true, options);
    }

    //shows the stored schedule date
    private void getLocalTime() {
        // Expects the stored "yyyy-MM-ddTHH:mm:ss" form plus an offset. For "…T09:05:00+05:30",
        // splitting the time on ":" gives "09", "05", "00+05", "30", and only the first two are
        // used. Every part is already two digits because the stored string was padded when it was
        // built.
        final String[] strDateTime = mPresenter.getDateSelected().split("T");
        final String[] strDate = strDateTime[0].split("-");
        final String[] strTime = strDateTime[1].split(":");
        setupPickupTime(strDate[0], strDate[1], strDate[2], strTime[0], strTime[1]);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only the label and the button visibility change here; switching to leaving now keeps the
        // stored date until save clears it.
        switch (i) {
            case R.id.rbLeavingNow:
                mLeavingTime = getString(R.string.leaving_now);
                binding.btnSelectDate.setVisibility(View.GONE);
                break;
            case R.id.rbScheduleRide:
                mLeavingTime = getString(R.string.schedule_ride);
                binding.btnSelectDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                        SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                        String recurrenceRule) {

        // Copies the picked start date and applies the chosen hour and minute, so the range check
        // uses the full picked moment.
        SelectedDate toAdd = new SelectedDate(selectedDate.getStartDate());

        toAdd.getStartDate().set(Calendar.DAY_OF_MONTH, selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH));
        toAdd.getStartDate().set(Calendar.HOUR_OF_DAY, hourOfDay);
        toAdd.getStartDate().set(Calendar.MINUTE, minute);

        // An out-of-range pick shows a toast, clears the stored date and returns before the shown
        // text or the stored value is updated.
        if (toAdd.getStartDate().getTimeInMillis() > AppUtils.getEndDateForScheduleTrips().getTimeInMillis()) {
            showScheduleDateError(R.string.schedule_time_past_error);
            return;
        }

        if (toAdd.getStartDate().getTimeInMillis() < AppUtils.getStartDateForScheduleTrip().getTimeInMillis()) {
            showScheduleDateError(R.string.schedule_time_before_error);
            return;
        }

        // The month gets + 1 because Calendar months count from 0, so March, which Calendar gives
        // as 2, becomes "3" and then "03".
        String strYear = String.valueOf(selectedDate.getStartDate().get(Calendar.YEAR));
        String strMonth = String.valueOf((selectedDate.getStartDate().get(Calendar.MONTH) + 1));
        String strDay = String.valueOf(selectedDate.getStartDate().get(Calendar.DAY_OF_MONTH));
        String strHour = String.valueOf(hourOfDay);
        String strMinute = String.valueOf(minute);
        //padding to two digits
        strMonth = appendTrailingZero(strMonth);
        strDay = appendTrailingZero(strDay);
        strHour = appendTrailingZero(strHour);
        strMinute = appendTrailingZero(strMinute);
        // Uses the device zone's offset at the picked date.
        final String strPlusMinusZone = getCalendarOffset(toAdd.getStartDate().getTime());

        // For month 3, day 7, 9:05 and a zone offset of "+05:30", this gives
        // "yyyy-03-07T09:05:00+05:30", which OffsetDateTime.parse in getStoredDateMillis can read.
        formattedDate = strYear.concat("-")
                .concat(strMonth)
                .concat("-")
                .concat(strDay)
                .concat("T")
                .concat(String.valueOf(strHour))
                .concat(":")
                .concat(String.valueOf(strMinute))
                .concat(":00").concat(strPlusMinusZone);
        binding.dateContainer.setVisibility(View.VISIBLE);
        setupPickupTime(strYear, strMonth, strDay, strHour, strMinute);
        // Stored last, so onResume and save see the date only after it has passed the range
        // checks.
        mPresenter.setDateSelected(formattedDate);

    }

    private void showScheduleDateError(int errorRsId) {
        Toast.makeText(requireContext(), getString(errorRsId), Toast.LENGTH_LONG).show();
        // Clearing the stored date means a later save in schedule mode fails with the missing-date
        // toast until a valid date is picked.
        mPresenter.setDateSelected("");
    }

    private String getCalendarOffset(Date date) {
        // The "Z" pattern gives an offset such as "+0530" or "-0800"; inserting ":" at index 3
        // turns these into "+05:30" and "-08:00".
        String strPlusMinusZone = new SimpleDateFormat("Z").format(date);
        StringBuffer stringBuffer = new StringBuffer(strPlusMinusZone);
        stringBuffer.insert(3, ":");
        strPlusMinusZone = stringBuffer.toString();
        return strPlusMinusZone;

    }

    //date is shown as yyyy-MM-dd at HH:mm
    private void setupPickupTime(String strYear, String strMonth, String strDay, String strHour, String strMinute) {
        String time = strYear.concat("-").concat(strMonth).concat("-").concat(strDay).concat(" at ").concat((strHour).concat(":").concat(strMinute));
        binding.txtDate.setText(time);
    }

    private String appendTrailingZero(String value) {
        String strValue = value;
        // Prepends "0" to single-digit values, so "7" becomes "07" and "12" stays unchanged; the
        // input must be numeric or parseInt throws.
        if (Integer.parseInt(value) < 10) {
            strValue = "0".concat(strValue);
        }
        return strValue;
    }
}
