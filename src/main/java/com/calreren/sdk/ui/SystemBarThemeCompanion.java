package com.calreren.sdk.ui;

/**
 * SystemBarTheme's companion. Nothing calls through it: parsing a theme from its JSON value is
 * SystemBarThemeParser's job.
 */
public final class SystemBarThemeCompanion {
}
