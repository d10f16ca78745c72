/*
 * Turns a string into a SystemBarTheme by checking LIGHT's JSON value first and then DARK's, each
 * through o_2.u2 with true as the third argument.
 */
package com.calreren.sdk.ui;

public final class SystemBarThemeParser
{
    // Returns null when the value matches neither theme.
    public static SystemBarTheme parseTheme(String value)
    {
        SystemBarTheme theme = SystemBarTheme.LIGHT;
        if (!kotlin.text.o_2.u2(value, theme.getJsonValue(), true)) {
            theme = SystemBarTheme.DARK;
            if (!kotlin.text.o_2.u2(value, theme.getJsonValue(), true)) {
                theme = null;
            }
        }
        return theme;
    }
}
