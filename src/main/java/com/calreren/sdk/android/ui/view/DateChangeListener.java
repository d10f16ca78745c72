/*
 * Copies each date the picker reports into the owning DateTimePickerView's selectedDate.
 */
package com.calreren.sdk.android.ui.view;

import android.widget.DatePicker;

import com.calreren.sdk.util.JGODate;

/**
 * 日期变更监听器
 */
public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final DateTimePickerView owner;

    public DateChangeListener(DateTimePickerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateChanged(DatePicker picker, int year, int month, int dayOfMonth) {
        DateTimePickerView owner = this.owner;
        // DatePicker months are zero-based, so a reported month 0 is stored as 1.
        owner.selectedDate = new JGODate(year, month + 1, dayOfMonth);
    }
}
