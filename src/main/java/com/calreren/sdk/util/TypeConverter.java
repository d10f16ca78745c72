/*
 * Converts loosely typed values into dates and maps. Each converter passes through a value that
 * already has the target type and tries to derive one from a number or a string. When that fails
 * for a non-null input, it calls fail, which logs the value and the target type at debug level,
 * and then returns null. dateFromNumber is shared by the number and string paths of toDate.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.box.InteropUtilsKt;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.DateFactory;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.parsers.ParseStack;

import java.util.Map;

import app.telvivia.JsonParser;

public final class TypeConverter {
    public static final JsonUtils Companion = JsonUtils.INSTANCE;

    public final DateFactory dateFactory;

    public final AppLogger logger;

    public TypeConverter(DateFactory dateFactory, AppLogger logger) {
        ua.l_2.M(logger, "logger");
        this.dateFactory = dateFactory;
        this.logger = logger;
    }

    /** -1 defers to the resolver, other negative values give no date. */
    public static Duration dateFromNumber(Number number, ParseStack parseStack, com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 resolver) {
        // longValue truncates toward zero, so 1.9 becomes 1 and -1.5 becomes -1, which then takes
        // the resolver path.
        long longValue = number.longValue();
        if (longValue != -1) {
            // Any other negative, e.g. -2, gives null and logs nothing here.
            if (longValue < 0) {
                return null;
            }
            return new Duration(longValue);
        }
        // With no resolver, -1 also yields null.
        if (resolver != null) {
            return resolver.a(parseStack);
        }
        return null;
    }

    public static String stringify(Object obj) {
        return coil.a_2.R(coil.a_2.q, obj);
    }

    public final void fail(Object value, String targetType, Throwable error) {
        // Logs under the tag "JGOTypeConverter". Every call in this class passes a null error.
        this.logger.debug("JGOTypeConverter", error, new JGOTypeConverterFail1(value, targetType));
    }

    /**
     * Order matters: Duration passes through, numbers go to dateFromNumber, and strings try
     * dateFormat before q2. Null returns null without a log.
     */
    public final Duration toDate(Object obj, ParseStack context, com.google.android.datatransport.runtime.scheduling.jobscheduling.i_2 resolver, String dateFormat) {
        Duration dateValue;
        Intrinsics_check: {
            ua.l_2.M(context, "context");
        }
        if (obj instanceof Duration) {
            return (Duration) obj;
        } else if (obj instanceof Number) {
            return dateFromNumber((Number) obj, context, resolver);
        }
        if (obj instanceof String) {
            DateFactory dateFactory = this.dateFactory;
            String strValue = (String) obj;
            dateFactory.getClass();
            // A date that parseDate finds for the string wins, and the numeric reading below is
            // not tried.
            Duration parsedDate = DateFactory.parseDate(strValue, dateFormat);
            if (parsedDate != null) {
                return parsedDate;
            }
            Number number = kotlin.text.n_2.q2(strValue);
            if (number != null) {
                // A number read from the string is truncated to a long, so the string "-1" defers
                // to the resolver just like the number -1.
                dateValue = dateFromNumber(Long.valueOf(number.longValue()), context, resolver);
            } else {
                dateValue = null;
            }
            if (dateValue != null) {
                return dateValue;
            }
            // Logged even when the string read as a number, e.g. "-2", or "-1" with no resolver. A
            // Number input with the same value returns null silently.
            fail(obj, "date", null);
            return null;
        }
        if (obj != null) {
            // Any other non-null type, e.g. a Boolean, is logged as a failed date.
            fail(obj, "date", null);
            return null;
        }
        return null;
    }

    public final Map toMap(Object obj) {
        Map map = null;
        if (!(obj instanceof Map)) {
            if (obj instanceof String) {
                JsonParser jsonParser = JsonSerialization.Companion;
                String strValue = (String) obj;
                jsonParser.getClass();
                kotlinx.serialization.json.JsonElement element = JsonParser.parseJsonObject(strValue);
                // Only a JSON object counts. A string that parses to an array or a primitive
                // leaves map null and is logged below.
                kotlinx.serialization.json.JsonObject jsonObject = element instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) element : null;
                if (jsonObject != null) {
                    map = InteropUtilsKt.unwrapJsonObject(jsonObject);
                }
            }
            if (map != null) {
                return map;
            }
            // Also reached for null input, so unlike toDate, toMap logs a null.
            fail(obj, "map", null);
            return null;
        }
        // An incoming Map is returned as the same object, with its key and value types unchecked.
        return (Map) obj;
    }
}
