/*
 * Wraps another NumberFormatter and forwards each call to it, adding parameter checks and two
 * changes. parseNumber substitutes the kotlinx.datetime system default time zone id when text is
 * null. parseWithFormat hands the "c" read format to DateFactory.parse instead of the delegate.
 * Every other method passes its arguments through unchanged.
 */
package com.calreren.sdk.infra;

import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.util.DateTimeValue;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.NumberFormatOptions;

import java.util.List;

import checks.Checks;

public final class ForwardingFormatter implements NumberFormatter {
    /**
     * Used only for the "c" read format. parse is called statically, so this instance is touched
     * only through getClass.
     */
    public final DateFactory customParser;
    public final NumberFormatter delegate;

    public ForwardingFormatter(NumberFormatter platform, DateFactory dateFactory) {
        Checks.checkParameter(platform, "platform");
        this.delegate = platform;
        this.customParser = dateFactory;
    }

    @Override
    public final DateTimeValue parseNumber(Duration instant, String text) {
        // A null text is replaced by the current default zone id. For example, a device set to
        // Europe/Berlin passes "Europe/Berlin" to the delegate.
        return this.delegate.parseNumber(instant, text != null ? text : kotlinx.datetime.TimeZone.Companion.currentSystemDefault().getId());
    }

    @Override
    public final String formatNumber(String digits, JGOPhoneNumberFormat format, String countryCode, ParseStack context) {
        Checks.checkParameter(digits, "digits");
        Checks.checkParameter(countryCode, "countryCode");
        Checks.checkParameter(context, "context");
        return this.delegate.formatNumber(digits, format, countryCode, context);
    }

    @Override
    public final String formatForLocale(Duration instant, JGODateFormat format, String text, LocaleInfo locale) {
        Checks.checkParameter(instant, "instant");
        Checks.checkParameter(format, "format");
        Checks.checkParameter(locale, "locale");
        return this.delegate.formatForLocale(instant, format, text, locale);
    }

    @Override
    public final Duration parseWithFormat(String objToString, String readFormat, LocaleInfo locale, String text) {
        Checks.checkParameter(objToString, "objToString");
        Checks.checkParameter(readFormat, "readFormat");
        Checks.checkParameter(locale, "locale");
        // The "c" read format is handled by the custom parser
        if (Checks.areEqual(kotlin.text.p_2.l3(readFormat).toString(), "c")) {
            this.customParser.getClass();
            // On this path the locale and the delegate are not used; only objToString and text
            // reach DateFactory.parse.
            return DateFactory.parse(objToString, text);
        }
        // Any other read format reaches the delegate with all four arguments.
        return this.delegate.parseWithFormat(objToString, readFormat, locale, text);
    }

    @Override
    public final String formatForStyle(String text, Mappable mappable, LocaleInfo locale, ParseStack context) {
        Checks.checkParameter(locale, "locale");
        Checks.checkParameter(context, "context");
        return this.delegate.formatForStyle(text, mappable, locale, context);
    }

    @Override
    public final List getSupportedRegions() {
        return this.delegate.getSupportedRegions();
    }

    @Override
    public final String formatDisplay(NumberFormatOptions numberFormatOptions) {
        return this.delegate.formatDisplay(numberFormatOptions);
    }

    @Override
    public final Duration localDateTimeToInstant(DateTimeValue dateTimeValue, String text) {
        return this.delegate.localDateTimeToInstant(dateTimeValue, text);
    }
}
