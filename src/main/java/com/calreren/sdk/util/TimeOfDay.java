/*
 * Plain value for a clock time as hour, minute, second and millisecond, plus three shared
 * constants. The constructor stores any int values as given, and equals compares all four fields
 * exactly.
 */
package com.calreren.sdk.util;

public final class TimeOfDay {
    public static final TimeOfDayCompanion Companion = new TimeOfDayCompanion();
    public static final TimeOfDay MIDNIGHT = new TimeOfDay(0, 0, 0, 0);
    public static final TimeOfDay NOON = new TimeOfDay(12, 0, 0, 0);
    /**
     * Millisecond is 0, so this equals 23:59:59.000 and not a later millisecond of that second.
     */
    public static final TimeOfDay END_OF_DAY = new TimeOfDay(23, 59, 59, 0);

    public final int hour;

    public final int minute;

    public final int second;

    public final int millisecond;

    public TimeOfDay(int hour, int minute, int second, int millisecond) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
    }

    public final String toString() {
        // Output is labelled "JGOTime(hour=..., minute=..., second=..., millisecond=...)", not
        // with this class's name.
        StringBuilder sb = new StringBuilder("JGOTime(hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", second=");
        sb.append(this.second);
        sb.append(", millisecond=");
        return android.support.v4.media.b_2.n(sb, this.millisecond, ')');
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeOfDay)) {
            return false;
        }
        TimeOfDay timeOfDay = (TimeOfDay) other;
        if (this.hour != timeOfDay.hour) {
            return false;
        }
        if (this.minute != timeOfDay.minute) {
            return false;
        }
        if (this.second != timeOfDay.second) {
            return false;
        }
        return this.millisecond == timeOfDay.millisecond;
    }

    public final int hashCode() {
        // Uses a fold with multiplier 31 in field order. NOON gives 12 * 31^3 = 357492, and
        // MIDNIGHT gives 0.
        return (((((this.hour * 31) + this.minute) * 31) + this.second) * 31) + this.millisecond;
    }
}
