package com.calreren.sdk.actiondata;

import com.calreren.sdk.util.DateTimeValue;

/**
 * Debug message of DatePickerAction: the initial date and time and the bounds the picker opens with.
 */
public final class JGOADDatePicker$perform$3 implements kotlin.jvm.functions.Function0<String> {
    public final DateTimeValue initialDateTime;
    public final DateTimeValue minDate;
    public final DateTimeValue maxDate;

    public JGOADDatePicker$perform$3(DateTimeValue initialDateTime, DateTimeValue minDate, DateTimeValue maxDate) {
        this.initialDateTime = initialDateTime;
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public String invoke() {
        return "initialDateTime=" + this.initialDateTime + ", min=" + this.minDate + ", max=" + this.maxDate;
    }
}
