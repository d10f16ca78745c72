package com.calreren.sdk.infra;

import com.calreren.sdk.util.Duration;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;

/**
 * Reads ISO 8601 dates (the PHP "c" format and the default of parseDate without a format).
 * Also named IsoDateParser. An offset or zone in the text wins; otherwise the date is read in
 * the given time zone id, or the device's zone when that is null, blank or unknown. A date
 * alone ("2024-05-01") is the start of that day. Text that is no ISO date gives null.
 */
public final class DateFactory {

    public static Duration parse(String text, String timeZoneId) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return new Duration(OffsetDateTime.parse(s).toInstant().toEpochMilli());
        } catch (DateTimeParseException ignored) {
        }
        try {
            return new Duration(ZonedDateTime.parse(s).toInstant().toEpochMilli());
        } catch (DateTimeParseException ignored) {
        }
        ZoneId zone = zoneOf(timeZoneId);
        try {
            return new Duration(LocalDateTime.parse(s.replace(' ', 'T')).atZone(zone).toInstant().toEpochMilli());
        } catch (DateTimeParseException ignored) {
        }
        try {
            return new Duration(LocalDate.parse(s).atStartOfDay(zone).toInstant().toEpochMilli());
        } catch (DateTimeParseException ignored) {
        }
        return null;
    }

    /** TypeConverter's name for {@link #parse}. */
    public static Duration parseDate(String text, String timeZoneId) {
        return parse(text, timeZoneId);
    }

    private static ZoneId zoneOf(String id) {
        if (id != null && !id.trim().isEmpty()) {
            try {
                return ZoneId.of(id.trim());
            } catch (DateTimeException ignored) {
            }
        }
        return ZoneId.systemDefault();
    }
}
