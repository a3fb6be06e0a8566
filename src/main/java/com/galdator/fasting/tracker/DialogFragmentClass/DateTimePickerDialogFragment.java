/*
 * A date dialog opens first, and its onDateSet opens a time dialog. Both dialogs read and write
 * the same calendar field, so the date picked in the first dialog is carried into the second.
 * onTimeSet then fills in the time and reports the final value, which means the two callbacks must
 * run in that order.
 */
package com.galdator.fasting.tracker.DialogFragmentClass;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.galdator.fasting.tracker.ClickListenerEvent.DatePickerClickListener;

import java.util.Calendar;

/**
 * Picks a date, then a time, starting from the given time, and hands the result in milliseconds
 * (seconds cleared) to the listener. The plan hours and the view type that callers pass are not
 * used here.
 */
public class DateTimePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Holds the starting time, then the picked date, then the picked time; each step overwrites
     * its own fields in place.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final DatePickerClickListener listener;

    public DateTimePickerDialogFragment(int fastingHours, int viewType, long timeMilliseconds, DatePickerClickListener listener) {
        calendar.setTimeInMillis(timeMilliseconds);
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new DatePickerDialog(requireActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day change here, so the time dialog opens at the starting hour and
        // minute. The month is zero-based in both DatePicker and Calendar.
        calendar.set(year, month, dayOfMonth);
        new TimePickerDialog(requireActivity(), this, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireActivity())).show();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        // Clearing seconds and milliseconds means that a start of 08:15:42.300 with 09:30 picked
        // comes out as exactly 09:30:00.000.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        listener.onDateTimePickerListener(calendar.getTimeInMillis());
    }
}
