/*
 * Value object bundling a number with its formatting settings: a NumberStyle such as
 * DefaultNumberStyle, CurrencyStyle or UnitStyle, a locale, optional fraction-digit bounds and a
 * rounding mode. Defaults for unit display, currency sign and rounding are exposed as constants.
 * equals and hashCode cover all six fields, and a null bound counts as its own value.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.infra.LocaleInfo;

public final class NumberFormatOptions {
    public static final NumberFormatOptionsCompanion Companion = new NumberFormatOptionsCompanion();
    public static final JGOUnitDisplay DEFAULT_UNIT_DISPLAY = JGOUnitDisplay.SHORT;
    public static final JGONumberFormatOptions$CurrencySign DEFAULT_CURRENCY_SIGN = JGONumberFormatOptions$CurrencySign.STANDARD;
    public static final JGONumberFormatOptions$RoundingMode DEFAULT_ROUNDING_MODE = JGONumberFormatOptions$RoundingMode.HALF_EXPAND;

    public final Number value;

    public final NumberStyle style;

    public final LocaleInfo locale;

    /**
     * The digit bounds are the only constructor arguments not passed to ua.l_2.M; either may be
     * null, and equals and hashCode handle that.
     */
    public final Integer minimumFractionDigits;

    public final Integer maximumFractionDigits;

    public final JGONumberFormatOptions$RoundingMode roundingMode;

    public NumberFormatOptions(Number value, NumberStyle style, LocaleInfo locale, Integer minimumFractionDigits, Integer maximumFractionDigits, JGONumberFormatOptions$RoundingMode roundingMode) {
        ua.l_2.M(value, "value");
        ua.l_2.M(style, "style");
        ua.l_2.M(locale, "locale");
        ua.l_2.M(roundingMode, "roundingMode");
        this.value = value;
        this.style = style;
        this.locale = locale;
        this.minimumFractionDigits = minimumFractionDigits;
        this.maximumFractionDigits = maximumFractionDigits;
        this.roundingMode = roundingMode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberFormatOptions)) {
            return false;
        }
        NumberFormatOptions numberFormatOptions = (NumberFormatOptions) other;
        if (!ua.l_2.C(this.value, numberFormatOptions.value)) {
            return false;
        }
        if (!ua.l_2.C(this.style, numberFormatOptions.style)) {
            return false;
        }
        if (!ua.l_2.C(this.locale, numberFormatOptions.locale)) {
            return false;
        }
        if (!ua.l_2.C(this.minimumFractionDigits, numberFormatOptions.minimumFractionDigits)) {
            return false;
        }
        if (!ua.l_2.C(this.maximumFractionDigits, numberFormatOptions.maximumFractionDigits)) {
            return false;
        }
        // The rounding mode is compared by identity, the other fields through ua.l_2.C.
        return this.roundingMode == numberFormatOptions.roundingMode;
    }

    public final int hashCode() {
        // This is a fold with multiplier 31 in field order: ((((value*31 + style)*31 + locale)*31
        // + min)*31 + max)*31 + roundingMode. Overflow wraps silently.
        int hashCode = (this.locale.hashCode() + ((this.style.hashCode() + (this.value.hashCode() * 31)) * 31)) * 31;
        int maxDigitsHash = 0;
        Integer minDigits = this.minimumFractionDigits;
        // A null bound contributes 0, so null and Integer 0 give the same hash even though equals
        // tells them apart.
        int result = (hashCode + (minDigits == null ? 0 : minDigits.hashCode())) * 31;
        Integer maxDigits = this.maximumFractionDigits;
        if (maxDigits != null) {
            maxDigitsHash = maxDigits.hashCode();
        }
        return this.roundingMode.hashCode() + ((result + maxDigitsHash) * 31);
    }

    public final String toString() {
        // Log lines show the label JGONumberFormatOptions(...) rather than this class's name.
        return "JGONumberFormatOptions(value=" + this.value + ", style=" + this.style + ", locale=" + this.locale + ", minimumFractionDigits=" + this.minimumFractionDigits + ", maximumFractionDigits=" + this.maximumFractionDigits + ", roundingMode=" + this.roundingMode + ')';
    }
}
