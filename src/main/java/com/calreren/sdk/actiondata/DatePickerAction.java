package com.calreren.sdk.actiondata;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.NodeAttributeKeyParser;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.network.NetworkUtils;
import com.calreren.sdk.parsers.ParseStack;
import com.calreren.sdk.ui.JGODatePickerMode;
import com.calreren.sdk.util.DateTimeValue;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.JGODate;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * Shows a date and/or time picker.
 *
 * Parameters:
 * - 0 type Optional<String> 'date', 'time', anything else means date and time
 * - 1 box Optional<Box> init date & time with the value from box (default = now, kept within min/max)
 * - 2 attribute-name Optional<String> use the initial value from this attribute (default = "text")
 * - 3 format Optional<String> format of the initial value (defaults to format string per type)
 * - 4 target-box Box node to set value to
 * - 5 target-attribute Optional<String> defaults to "text"
 * - 6 target-format Optional<String> (defaults to format string per type)
 * - 7 label Optional<String> text that replaces the ok button
 * - 8 min-value Optional min allowed value
 * - 9 max-value Optional max allowed value (swapped with min-value if smaller)
 * - 10 time-zone Optional<String> time zone id, e.g. "America/Chicago"
 * - 11 mode Optional<String> "calendar" (or "clock"), "text", anything else means "spinner"
 * - 12 minute-inc Optional<Integer> minute increment
 */
public final class DatePickerAction implements Action {
    public static final DatePickerFormatter Companion = new DatePickerFormatter();
    /**
     * Fixed calendar bounds from 1 January 1900 to 31 December 2100.
     */
    public static final JGODate MIN_DATE = new JGODate(1900, 1, 1);
    public static final JGODate MAX_DATE = new JGODate(2100, 12, 31);
    public final ActionParams params;

    public DatePickerAction(ActionParams params) {
        ua.Intrinsics.M(params, "params");
        this.params = params;
    }

    @Override
    public final Object perform(ActionContext context, Continuation continuation) {
        ActionParams actionParams = params;
        String dateTimeStr = NetworkUtils.uniqueText(actionParams.get(0));
        JGOADDatePicker.DatePickerType type;
        // Only "date" and "time" select a single picker. Any other type text gives DATE_TIME.
        if (kotlin.text.o_2.u2(dateTimeStr, "date", true)) {
            type = JGOADDatePicker.DatePickerType.DATE;
        } else if (kotlin.text.o_2.u2(dateTimeStr, "time", true)) {
            type = JGOADDatePicker.DatePickerType.TIME;
        } else {
            type = JGOADDatePicker.DatePickerType.DATE_TIME;
        }
        ValueResolver boxParam = actionParams.get(1);
        com.google.android.gms.wearable.internal.f_2 boxType = com.google.android.gms.wearable.internal.f_2.d;
        // Parameter 1 may resolve to no box. In that case the initial value comes from the
        // fallback instead of an attribute.
        Box textBox = (Box) boxParam.resolve(boxType);
        String textAttributeName = NetworkUtils.uniqueText(actionParams.get(2));
        if (textAttributeName == null) {
            textAttributeName = "text";
        }
        String format = NetworkUtils.uniqueText(actionParams.get(3));
        // A format rejected by the check below is cleared, so it gets the same per-type default
        // pattern as an absent one.
        if (format != null) {
            if (kotlin.text.o_2.w2(format)) {
                format = null;
            }
            if (format == null) {
                format = DatePickerFormatter.formatPattern(Companion, type);
            }
        } else {
            format = DatePickerFormatter.formatPattern(Companion, type);
        }
        Box targetNode = (Box) actionParams.get(4).resolve(boxType);
        String targetAttributeText = NetworkUtils.uniqueText(actionParams.get(5));
        // When no target attribute is given, the result is written to "text".
        String targetAttribute = targetAttributeText == null ? "text" : targetAttributeText;
        String targetFormat = NetworkUtils.uniqueText(actionParams.get(6));
        // The target format follows the same rule, falling back to the per-type default pattern
        // when absent or rejected.
        if (targetFormat != null) {
            if (kotlin.text.o_2.w2(targetFormat)) {
                targetFormat = null;
            }
            if (targetFormat == null) {
                targetFormat = DatePickerFormatter.formatPattern(Companion, type);
            }
        } else {
            targetFormat = DatePickerFormatter.formatPattern(Companion, type);
        }
        String label = NetworkUtils.uniqueText(actionParams.get(7));
        String timeZoneId = NetworkUtils.uniqueText(actionParams.get(10));
        String modeName = NetworkUtils.uniqueText(actionParams.get(11));
        // "calendar" and "clock" both give CALENDAR, and "text" gives TEXT. Anything else,
        // including no mode, gives SPINNER.
        JGODatePickerMode mode = !kotlin.text.o_2.u2(modeName, "calendar", true) && !kotlin.text.o_2.u2(modeName, "clock", true)
                ? kotlin.text.o_2.u2(modeName, "text", true) ? JGODatePickerMode.TEXT : JGODatePickerMode.SPINNER
                : JGODatePickerMode.CALENDAR;
        Integer minuteIncrement = NetworkUtils.integerValue(actionParams.get(12));
        Box owner;
        // Both bounds are resolved with the owner's configured clock, so they share one time
        // reference.
        Pair pair = new Pair<>(NetworkUtils.durationValue(actionParams.get(8), (owner = actionParams.owner).context.timeProvider),
                NetworkUtils.durationValue(actionParams.get(9), owner.context.timeProvider));
        Duration minDuration = (Duration) pair.getFirst();
        Duration maxDuration = (Duration) pair.getSecond();
        // Swap min and max if they are given in the wrong order
        if (minDuration != null && maxDuration != null && maxDuration.compareTo(minDuration) < 0) {
            // The swap only happens when both bounds are present. For example, min 5 and max 3
            // become min 3 and max 5. A single bound is used as given.
            pair = new Pair<>(maxDuration, minDuration);
        }
        Duration min = (Duration) pair.component1();
        Duration max = (Duration) pair.component2();
        DateTimeValue minDate;
        // Bounds are converted in the requested time zone. A missing bound stays null and is
        // passed on as null.
        if (min != null) {
            minDate = context.locale.parseNumber(min, timeZoneId);
        } else {
            minDate = null;
        }
        DateTimeValue maxDate;
        if (max != null) {
            maxDate = context.locale.parseNumber(max, timeZoneId);
        } else {
            maxDate = null;
        }
        Object attributeVal;
        if (textBox != null) {
            JGONodeAttributeKey key = NodeAttributeKeyParser.parse(textAttributeName);
            attributeVal = textBox.getAttributeValue(key, ParseStack.EMPTY);
        } else {
            attributeVal = null;
        }
        // The fallback is derived from the current time source together with both bounds.
        Duration fallback = (Duration) com.ibm.icu.impl.w0_2.L(kotlin.text.i_2.P0(context.timeSource), min, max);
        NumberFormatter converter = context.locale;
        DateTimeValue initialDateTime;
        if (attributeVal == null) {
            initialDateTime = converter.parseNumber(fallback, timeZoneId);
        } else {
            // The attribute text is read with the source format and the locale language. If that
            // gives no result, the fallback is used instead.
            Duration parsed = converter.parseWithFormat(attributeVal.toString(), format, context.localeSettings.getLocale(), timeZoneId);
            initialDateTime = converter.parseNumber(parsed != null ? parsed : fallback, timeZoneId);
        }
        JGOADDatePicker$perform$3 logMessage = new JGOADDatePicker$perform$3(initialDateTime, minDate, maxDate);
        context.logger.debug("JGOADDatePicker", null, logMessage);
        // The picker work is handed to the main dispatcher. The target node, attribute and format
        // travel with it so the chosen value can be written back.
        return com.ibm.icu.impl.w0_2.l2(context.dispatchers.main(),
                new JGOADDatePicker$perform$4(type, context, label, initialDateTime, minDate, maxDate, mode, minuteIncrement, timeZoneId,
                        targetNode, targetFormat, this, targetAttribute, null), continuation);
    }

    @Override
    public final String toString() {
        return "DATE_PICKER";
    }
}
