/*
 * Number style carrying a Currency2 and a currency-sign option. equals needs the identical sign
 * object and ua.l_2.C on the two currencies.
 */
package com.calreren.sdk.util;

public final class CurrencyStyle implements NumberStyle {

    public final JGONumberFormatOptions$CurrencySign currencySign;

    public final Currency2 currency;

    /**
     * Both arguments go through ua.l_2.M before they are stored, and neither field changes
     * afterwards.
     */
    public CurrencyStyle(JGONumberFormatOptions$CurrencySign currencySign, Currency2 currency) {
        ua.l_2.M(currencySign, "currencySign");
        ua.l_2.M(currency, "currency");
        this.currencySign = currencySign;
        this.currency = currency;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyStyle)) {
            return false;
        }
        CurrencyStyle currencyStyle = (CurrencyStyle) other;
        if (this.currencySign != currencyStyle.currencySign) {
            return false;
        }
        return ua.l_2.C(this.currency, currencyStyle.currency);
    }

    public final int hashCode() {
        // The hash is currencySign.hashCode() * 31 + currency.hashCode(), using the same two
        // fields that equals checks; the currency part is its code's string hash.
        return this.currency.hashCode() + (this.currencySign.hashCode() * 31);
    }

    public final String toString() {
        // Prints both fields, e.g. "CurrencyStyle(currencySign=STANDARD, currency=USD)", because
        // Currency2 prints as its code.
        return "CurrencyStyle(currencySign=" + this.currencySign + ", currency=" + this.currency + ')';
    }
}
