/*
 * Stores each time the picker reports into the owner's selectedTime, with the seconds and fraction
 * set to zero.
 */
package com.calreren.sdk.android.ui.view;

import android.widget.TimePicker;

import com.calreren.sdk.util.TimeOfDay;

/**
 * 时间变更监听器
 */
public final class TimeChangeListener implements TimePicker.OnTimeChangedListener {

    public final DateTimePickerView owner;

    public TimeChangeListener(DateTimePickerView owner) {
        this.owner = owner;
    }

    @Override
    public final void onTimeChanged(TimePicker picker, int hour, int minute) {
        DateTimePickerView owner = this.owner;
        // The picker reports hour in the 0-23 range even when it displays a 12-hour clock.
        owner.selectedTime = new TimeOfDay(hour, minute, 0, 0);
    }
}
