package com.calreren.sdk.util;

import com.calreren.sdk.infra.LocaleInfo;

public enum JGODistanceUnit {
    MILE,
    KILOMETER;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.a_2.a(values());

    public static final DistanceUnitParser Companion = new DistanceUnitParser();

    private JGODistanceUnit(){}

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final JGODistanceUnit toLocaleSystem(LocaleInfo locale) {
        ua.l_2.M(locale, "locale");
        String countryCode = locale.country;
        // The result depends only on the locale's country code, not on this constant: "US", "GB" or "UK"
        // give MILE, anything else KILOMETER.
        return (ua.l_2.C(countryCode, "US") || ua.l_2.C(countryCode, "GB") || ua.l_2.C(countryCode, "UK")) ? MILE : KILOMETER;
    }
}
