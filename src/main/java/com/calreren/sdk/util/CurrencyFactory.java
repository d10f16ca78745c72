/*
 * Returns the shared USD constant when ua.l_2.C matches the code against it. Any other code is
 * first uppercased with Locale.ROOT, so "eur" reaches the constructor as "EUR" and passes its case
 * check, while its length check still applies.
 */
package com.calreren.sdk.util;

import java.util.Locale;

public final class CurrencyFactory {
    public static Currency2 fromCode(String code) {
        ua.l_2.M(code, "code");
        Currency2 currency2 = Currency2.USD;
        if (!ua.l_2.C(code, currency2.code)) {
            String upperCase = code.toUpperCase(Locale.ROOT);
            ua.l_2.L(upperCase, "toUpperCase(...)");
            currency2 = new Currency2(upperCase);
        }
        return currency2;
    }
}
