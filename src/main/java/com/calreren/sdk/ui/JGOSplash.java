/*
 * Splash screen configuration: status-bar theme, navigation-bar theme and progress-bar color, all
 * required non-null. It supplies the two themes through the SystemBarThemeProvider getters and
 * compares splashes by value.
 */
package com.calreren.sdk.ui;

import com.calreren.sdk.util.HexColor;

import runtime.Checks;

public final class JGOSplash extends SystemBarThemeProvider {
    public final SystemBarTheme navigationBarTheme;
    public final HexColor progressBarColor;
    public final SystemBarTheme statusBarTheme;

    public JGOSplash(SystemBarTheme statusBarTheme, SystemBarTheme navigationBarTheme, HexColor progressBarColor) {
        // All three values are required, so the getters, hashCode and equals never see null
        // fields.
        Checks.requireNonNullParam(statusBarTheme, "statusBarTheme");
        Checks.requireNonNullParam(navigationBarTheme, "navigationBarTheme");
        Checks.requireNonNullParam(progressBarColor, "progressBarColor");
        this.statusBarTheme = statusBarTheme;
        this.navigationBarTheme = navigationBarTheme;
        this.progressBarColor = progressBarColor;
    }

    @Override
    public SystemBarTheme getNavigationBarTheme() {
        return this.navigationBarTheme;
    }

    @Override
    public SystemBarTheme getStatusBarTheme() {
        return this.statusBarTheme;
    }

    public int hashCode() {
        // Standard 31-multiplier hash taken in field order. For hashes s, n and c it gives (s*31 +
        // n)*31 + c, and int overflow wraps without error.
        return (((this.statusBarTheme.hashCode() * 31) + this.navigationBarTheme.hashCode()) * 31) + this.progressBarColor.hashCode();
    }

    public String toString() {
        return "JGOSplash(statusBarTheme=" + this.statusBarTheme + ", navigationBarTheme=" + this.navigationBarTheme + ", progressBarColor=" + this.progressBarColor + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JGOSplash)) {
            return false;
        }
        JGOSplash jGOSplash = (JGOSplash) obj;
        // Themes compare by identity with ==, while the color goes through areEqual. Two splashes
        // are equal only when they hold the same theme instances and equal colors.
        return this.statusBarTheme == jGOSplash.statusBarTheme && this.navigationBarTheme == jGOSplash.navigationBarTheme && Checks.areEqual(this.progressBarColor, jGOSplash.progressBarColor);
    }
}
