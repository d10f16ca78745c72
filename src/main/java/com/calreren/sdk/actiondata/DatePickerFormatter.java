/*
 * Picks the format pattern for a date picker type: a date, a time, or both joined by a space. The
 * instance argument is only dereferenced, and an unmatched type throws
 * NoWhenBranchMatchedException.
 */
package com.calreren.sdk.actiondata;

import kotlin.NoWhenBranchMatchedException;

public final class DatePickerFormatter {
    public static final String formatPattern(DatePickerFormatter datePickerFormatter, JGOADDatePicker.DatePickerType datePickerType) {
        datePickerFormatter.getClass();
        switch (datePickerType) {
            case DATE:
                return "m/d/Y";
            case TIME:
                return "H:i";
            case DATE_TIME:
                return "m/d/Y H:i";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
