/*
 * Time picker listener that resumes a waiting coroutine with the chosen time as a TimeOfDay.
 */
package com.calreren.sdk.android.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.calreren.sdk.util.TimeOfDay;

import kotlin.Result;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public TimeSetListener(
        kotlinx.coroutines.CancellableContinuation continuation)
    {
        this.continuation = continuation;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int min)
    {
        // The hour arrives in the range 0 to 23 whatever the display format, and the last two
        // fields are zero. For example, 14:30 gives TimeOfDay(14, 30, 0, 0).
        Object result = new TimeOfDay(hour, min, 0, 0);
        continuation.resumeWith(result);
    }

}
