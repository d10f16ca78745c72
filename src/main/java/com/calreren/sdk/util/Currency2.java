/*
 * Currency value named by a three-character uppercase code. The constructor throws
 * IllegalArgumentException for a bad code, and equals, hashCode and toString all work from the
 * code string alone.
 */
package com.calreren.sdk.util;

import java.util.Locale;

public final class Currency2 {
    public static final CurrencyFactory Companion = new CurrencyFactory();

    public static final Currency2 USD = new Currency2("USD");

    public final String code;

    public Currency2(String code) {
        this.code = code;
        // Length is checked in UTF-16 units before case, so "US" or "USDX" fail here with the ISO
        // message.
        if (code.length() != 3) {
            throw new IllegalArgumentException("Currency codes must be in 3-character ISO 4217");
        }
        // Locale.ROOT keeps this uppercase form the same on every device locale; "Usd" differs
        // from its form "USD" and is rejected below.
        String upperCase = code.toUpperCase(Locale.ROOT);
        ua.l_2.L(upperCase, "toUpperCase(...)");
        if (!ua.l_2.C(code, upperCase)) {
            throw new IllegalArgumentException("Currency codes must be provided in uppercase");
        }
    }

    public final String toString() {
        return this.code;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Currency2)) {
            return false;
        }
        return ua.l_2.C(this.code, ((Currency2) other).code);
    }

    public final int hashCode() {
        return this.code.hashCode();
    }
}
