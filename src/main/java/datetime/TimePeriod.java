package datetime;

import kotlinx.datetime.DateTimePeriod;

/**
 * A parsed ISO-8601 period (kotlinx.datetime.DateTimePeriod) read as its three parts: whole
 * months (years folded in), days, and the time part as total nanoseconds.
 */
public final class TimePeriod {

    public final DateTimePeriod period;

    public TimePeriod(DateTimePeriod period) {
        this.period = period;
    }

    public int getMonths() {
        return period.getYears() * 12 + period.getMonths();
    }

    public int getDays() {
        return period.getDays();
    }

    public long getNanoseconds() {
        return period.getHours() * 3_600_000_000_000L + period.getMinutes() * 60_000_000_000L
                + period.getSeconds() * 1_000_000_000L + period.getNanoseconds();
    }

    @Override
    public String toString() {
        return period.toString();
    }
}
