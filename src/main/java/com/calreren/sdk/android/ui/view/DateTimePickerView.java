/*
 * A layout that puts a date picker and a time picker behind two tabs and records the user's choice
 * in selectedDate and selectedTime. The constructor seeds both from initialDate, picker listeners
 * overwrite them on each change, and getSelectedDateTime combines their current values. Child
 * views are inflated only in onAttachedToWindow, with inputMode choosing the layout and the date
 * range bounded by start and end.
 */
package com.calreren.sdk.android.ui.view;

import android.os.Build;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import com.google.android.material.tabs.TabLayout;
import com.calreren.sdk.R;
import com.calreren.sdk.android.ui.JGOMainActivity;
import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.ui.JGODatePickerMode;
import com.calreren.sdk.util.DateTimeValue;
import com.calreren.sdk.util.JGODate;
import com.calreren.sdk.util.TimeOfDay;

import datetime.TimeZoneProvider;

public final class DateTimePickerView extends RelativeLayout {
    public final DateTimeValue initialDate;
    public final DateTimeValue start;
    public final DateTimeValue end;
    public final JGODatePickerMode inputMode;

    /**
     * These hold initialDate's parts until the user changes a picker, and are then written by
     * DateChangeListener and TimeChangeListener.
     */
    public JGODate selectedDate;
    public TimeOfDay selectedTime;

    public DateTimePickerView(
            JGOMainActivity context,
            DateTimeValue initialDate,
            DateTimeValue start,
            DateTimeValue end,
            JGODatePickerMode inputMode) {
        super(context, null, 0);

        this.initialDate = initialDate;
        this.start = start;
        this.end = end;
        this.inputMode = inputMode;
        this.selectedDate = initialDate.date;
        this.selectedTime = initialDate.time;
    }

    /**
     * Builds a new value from the current fields on each call.
     */
    public final DateTimeValue getSelectedDateTime() {
        return new DateTimeValue(this.selectedDate, this.selectedTime);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        int resource;
        // CALENDAR picks the calendar layout, and every other mode picks the spinner layout.
        switch (this.inputMode) {
            case CALENDAR:
                resource = R.layout.jgo_datetime_picker_layout;
                break;
            default:
                resource = R.layout.jgo_datetime_picker_spinner_layout;
                break;
        }

        inflater.inflate(resource, this, true);

        // 日期选择器
        DatePicker datePicker = findViewById(R.id.jgo_date_picker);
        // 时间选择器
        TimePicker timePicker = findViewById(R.id.jgo_time_picker);
        // The tab listener is added after the tabs, so the starting visibility (date shown, time
        // hidden) comes from these lines and not from the listener.
        timePicker.setIs24HourView(false);
        timePicker.setVisibility(GONE);

        // Start and end become epoch millis in the current system default time zone to bound the
        // selectable dates.
        datePicker.setMinDate(InteropUtilsKt.toInstant(this.start, TimeZoneProvider.currentSystemDefault()).epochMillis);

        datePicker.setMaxDate(InteropUtilsKt.toInstant(this.end, TimeZoneProvider.currentSystemDefault()).epochMillis);

        TabLayout tabLayout = (TabLayout)findViewById(R.id.jgo_datetime_picker_layout_switches);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("Set date");
        tabLayout.addTab(tab);
        tab = tabLayout.newTab();
        tab.setText("Set time");
        tabLayout.addTab(tab);

        tabLayout.addOnTabSelectedListener(new TabSwitchListener(timePicker, datePicker));

        DateTimeValue lDTV = initialDate;
        JGODate dr = lDTV.date;
        int year = dr.year;
        // Converts the one-based stored month to DatePicker's zero-based month, for example 3
        // becomes 2.
        int month = dr.month - 1;
        int day = dr.day;

        DateChangeListener dateChangeListener = new DateChangeListener(this);
        // init shows the initial date and installs the listener, which then updates selectedDate
        // on each change.
        datePicker.init(year, month, day, dateChangeListener);
        timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
        // for backward compatibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(lDTV.time.hour);
            timePicker.setMinute(lDTV.time.minute);
        } else {
            timePicker.setCurrentHour(lDTV.time.hour);
            timePicker.setCurrentMinute(lDTV.time.minute);
        }
    }
}
