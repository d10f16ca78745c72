package datetime;

import kotlinx.datetime.DateTimePeriod;

/** Parses ISO-8601 periods ("P1M2DT3H") through kotlinx.datetime. */
public final class TimePeriods {

    private TimePeriods() {
    }

    /** Throws IllegalArgumentException (kotlinx DateTimeFormatException) when text is not a period. */
    public static TimePeriod parse(String text) {
        return new TimePeriod(DateTimePeriod.Companion.parse(text));
    }
}
