package ib;

import kotlinx.datetime.TimeZone;

/**
 * kotlinx-datetime TimeZone factories.
 */
public final class p_2 {
    private p_2() {
    }

    /** TimeZone.currentSystemDefault(). */
    public static TimeZone a() {
        return TimeZone.Companion.currentSystemDefault();
    }

    /** TimeZone.of(zoneId); throws IllegalTimeZoneException for an unknown id. */
    public static TimeZone b(String zoneId) {
        return TimeZone.Companion.of(zoneId);
    }
}
