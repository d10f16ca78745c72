package com.calreren.sdk.util;

import com.calreren.sdk.infra.LocaleInfo;

import java.util.Map;

/** NumberFormatOptions.Companion: builds options from a JS-style options map (see NumberFormatter). */
public final class NumberFormatOptionsCompanion {

    public static NumberFormatOptions create(Map map, Object value, LocaleInfo locale) {
        return NumberFormatter.formatNumber(map, value, locale);
    }
}
