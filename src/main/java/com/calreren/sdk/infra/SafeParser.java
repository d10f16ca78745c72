/*
 * Resolves a time-zone string through ib.p_2.b. It uses ib.p_2.a instead when the string is null,
 * when kotlin.text.o_2.w2 returns true for it, or when ib.p_2.b throws IllegalArgumentException.
 */
package com.calreren.sdk.infra;

public final class SafeParser {

    public static kotlinx.datetime.TimeZone parseOrDefault(final String value) {
        kotlinx.datetime.TimeZone result;
        if ((value != null && !kotlin.text.o_2.w2(value) ? 0 : 1) != 0) {
            kotlinx.datetime.TimeZone.Companion.getClass();
            result = ib.p_2.a();
        } else {
            try {
                kotlinx.datetime.TimeZone.Companion.getClass();
                result = ib.p_2.b(value);
            } catch (final IllegalArgumentException ignored) {
                kotlinx.datetime.TimeZone.Companion.getClass();
                result = ib.p_2.a();
            }
        }
        return result;
    }

}
