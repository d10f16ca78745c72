/*
 * Stores the minute step of a time picker and snaps times onto it. roundToInterval keeps the hour,
 * second and millisecond, except that minutes rounded to 60 or more carry into the hour, which
 * wraps at 24. TimePickerConfigurationCompanion.create yields only positive divisors of 60, or
 * else 1.
 */
package com.calreren.sdk.ui;

import android.support.v4.media.b_2;
import checks.Checks;
import com.calreren.sdk.util.TimeOfDay;

public final class TimePickerConfiguration {

    public static final TimePickerConfigurationCompanion Companion = new TimePickerConfigurationCompanion();

    public final int minuteInterval;

    public TimePickerConfiguration(int minuteInterval) {
        this.minuteInterval = minuteInterval;
    }

    /** Rounds the minute of the given time to the nearest multiple of the interval. */
    public final TimeOfDay roundToInterval(TimeOfDay time) {
        Checks.checkNotNullParameter(time, "time");
        int minute = time.minute;
        int interval = this.minuteInterval;
        // An interval of 0 makes this throw ArithmeticException; an already aligned minute returns
        // the same instance.
        if (minute % interval == 0) {
            return time;
        }
        int rounded = com.ibm.icu.impl.s_2.E1((float) minute / interval) * interval;
        // Example: at 23:58, a rounded value of 60 gives hour (23 + 1) % 24 = 0 and minute 0, so
        // 00:58 becomes 00:00.
        return new TimeOfDay((time.hour + rounded / 60) % 24, rounded % 60, time.second, time.millisecond);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("JGOTimePickerConfiguration(minuteInterval=");
        return b_2.n(builder, this.minuteInterval, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TimePickerConfiguration) && this.minuteInterval == ((TimePickerConfiguration) obj).minuteInterval;
    }

    public final int hashCode() {
        // The interval itself is the hash, which matches equals comparing only that field.
        return this.minuteInterval;
    }
}
