package com.calreren.sdk.infra;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.DateTimeValue;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.NumberFormatOptions;

import java.util.List;

/**
 * Formatting and parsing for dates, numbers, phone numbers and messages (JGOAndroidLocalization
 * does the work; ForwardingFormatter = DefaultNumberFormatter hands on to it). Instants are
 * Durations (epoch milliseconds), wall-clock values are DateTimeValues; date formats are Format2s,
 * such as LocaleFormat or PhpFormat.
 */
public interface NumberFormatter {
    InfraDefaults Companion = InfraDefaults.DEFAULT;

    /** The instant's wall-clock date and time in the named time zone. */
    DateTimeValue parseNumber(Duration instant, String timeZone);

    /** A phone number in the given format; "" when it can't be parsed. */
    String formatNumber(String digits, JGOPhoneNumberFormat format, String countryCode, ParseStack context);

    String formatForLocale(Duration instant, JGODateFormat format, String timeZone, LocaleInfo locale);

    Duration parseWithFormat(String text, String readFormat, LocaleInfo locale, String timeZone);

    /** ICU MessageFormat over list (positional) or map (named) arguments. */
    String formatForStyle(String pattern, Mappable data, LocaleInfo locale, ParseStack context);

    List getSupportedRegions();

    String formatDisplay(NumberFormatOptions options);

    /** The instant of a wall-clock date and time in the named time zone. */
    Duration localDateTimeToInstant(DateTimeValue dateTime, String timeZone);
}
