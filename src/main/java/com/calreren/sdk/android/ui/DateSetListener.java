/*
 * Date picker listener that resumes a waiting coroutine with the chosen date as a JGODate.
 */
package com.calreren.sdk.android.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.calreren.sdk.util.JGODate;

import kotlin.Result;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public DateSetListener(
        kotlinx.coroutines.CancellableContinuation continuation)
    {
        this.continuation = continuation;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
    {
        // The picker's month is zero-based
        Object result = new JGODate(year, month + 1, dayOfMonth);
        continuation.resumeWith(result);
    }
}
