package com.talronex.ui.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.talronex.databinding.SublimePickerBinding;

/**
 * Dialog hosting the date and time picker. It reads the SublimeOptions passed in its arguments under
 * "SUBLIME_OPTIONS", reports the pick or the cancel through the callback and then dismisses itself.
 */
public class SublimePickerFragment extends DialogFragment {

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SublimePickerBinding binding = SublimePickerBinding.inflate(inflater, container, false);

        SublimeOptions options = getArguments() != null ? getArguments().getParcelable("SUBLIME_OPTIONS") : null;

        binding.sublimePicker.initializePicker(options, new SublimePicker.Listener() {
            @Override
            public void onCancelled() {
                if (mCallback != null)
                    mCallback.onCancelled();
                dismiss();
            }

            @Override
            public void onDateTimeSet(SelectedDate selectedDate, int hourOfDay, int minute) {
                // The picker offers no recurrence, so the ride never repeats and there is no rule.
                if (mCallback != null)
                    mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute,
                            SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
                dismiss();
            }
        });

        return binding.getRoot();
    }

    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }
}
