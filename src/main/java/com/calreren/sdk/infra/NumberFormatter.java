package com.calreren.sdk.infra;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.DateTimeValue;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.LocalDateTimeValue;

import java.util.List;

/**
 * Formatting and parsing for dates, numbers, phone numbers and durations. formatDate takes a
 * Format2, such as LocaleFormat or PhpFormat.
 */
public interface NumberFormatter {
    InfraDefaults Companion = InfraDefaults.DEFAULT;

    LocalDateTimeValue toLocalDateTime(DateTimeValue dateTime, String timeZone);

    String formatPhoneNumber(String number, JGOPhoneNumberFormat format, String region, ParseStack stack);

    String formatDate(DateTimeValue dateTime, Format2 format, String timeZone, FormatLocale locale);

    DateTimeValue parseDate(String value, String format, FormatLocale locale, String timeZone);

    String formatNumber(String value, Mappable values, FormatLocale locale, ParseStack stack);

    List supportedLocales();

    DateTimeValue fromLocalDateTime(LocalDateTimeValue localDateTime, String timeZone);

    String formatDuration(Duration duration);
}
