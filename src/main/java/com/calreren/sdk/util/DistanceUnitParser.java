/*
 * Maps unit spellings to a distance unit after lowercasing them under Locale.ROOT, so "KM" and
 * "Miles" match; null or unrecognized input returns null rather than throwing.
 */
package com.calreren.sdk.util;

import java.util.Locale;

public final class DistanceUnitParser {
    public static JGODistanceUnit parseUnit(String str) {
        String str2;
        if (str != null) {
            Locale locale = Locale.ROOT;
            str2 = str.toLowerCase(locale);
        } else {
            str2 = null;
        }
        if (str2 == null) {
            return null;
        }
        switch (str2) {
            case "kilometer":
            case "kilometre":
            case "km":
            case "kilometers":
            case "kilometres":
                return JGODistanceUnit.KILOMETER;
            case "mi":
            case "mile":
            case "miles":
                return JGODistanceUnit.MILE;
            default:
                return null;
        }
    }
}
