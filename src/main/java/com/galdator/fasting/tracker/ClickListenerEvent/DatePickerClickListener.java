/*
 * Callback that returns a picked date-time value, as a long, to its caller.
 */
package com.galdator.fasting.tracker.ClickListenerEvent;

public interface DatePickerClickListener {
    void onDateTimePickerListener(long time);
}
