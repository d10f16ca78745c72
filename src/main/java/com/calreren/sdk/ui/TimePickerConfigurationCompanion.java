package com.calreren.sdk.ui;

public final class TimePickerConfigurationCompanion {

    /** Uses the given interval only if it evenly divides an hour, else one minute. */
    public static TimePickerConfiguration create(Integer num) {
        // For example 15 is kept, while 7 (60 % 7 = 4), 0, negatives and null give 1.
        return new TimePickerConfiguration(num != null && num.intValue() > 0 && 60 % num.intValue() == 0 ? num.intValue()
                : 1);
    }
}
