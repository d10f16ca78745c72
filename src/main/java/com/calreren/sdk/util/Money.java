/*
 * Amount of money in one currency. The Quantity arithmetic returns a new Money in the same
 * currency with a Double amount and leaves this one untouched. equals and hashCode both work from
 * the amount's double value, so an Integer 5 and a Double 5.0 in the same currency agree.
 */
package com.calreren.sdk.util;

import kotlin.text.Regex;

public final class Money implements Quantity {
    public static final MoneyCompanion Companion = new MoneyCompanion();
    /**
     * Group 1 takes an optional minus and a run from the bracketed class (digits and '.' among
     * them), then one whitespace, then group 2 takes three capitals; e.g. "-12.50 USD". toString
     * writes the same amount-space-code shape.
     */
    public static final Regex AMOUNT_PATTERN = new Regex("(-?[\\\\.\\d]+)\\s([A-Z]{3})");

    public final Number amount;

    public final Currency2 currency;

    public Money(Number amount, Currency2 currency) {
        ua.l_2.M(amount, "amount");
        ua.l_2.M(currency, "currency");
        this.amount = amount;
        this.currency = currency;
    }

    @Override // com.calreren.sdk.util.Quantity
    public Quantity div(Double n) {
        ua.l_2.M(n, "n");
        // Follows double rules and never throws: 5 / 0.0 gives Infinity and 0 / 0.0 gives NaN.
        return new Money(Double.valueOf(this.amount.doubleValue() / n.doubleValue()), this.currency);
    }

    @Override // com.calreren.sdk.util.Quantity
    public Quantity rem(Double n) {
        ua.l_2.M(n, "n");
        // Double % keeps the dividend's sign, so -7 rem 3 gives -1.0.
        return new Money(Double.valueOf(this.amount.doubleValue() % n.doubleValue()), this.currency);
    }

    @Override // com.calreren.sdk.util.Quantity
    public Quantity times(Double n) {
        ua.l_2.M(n, "n");
        return new Money(Double.valueOf(n.doubleValue() * this.amount.doubleValue()), this.currency);
    }

    @Override // com.calreren.sdk.util.Quantity
    public final Number getAmount() {
        return this.amount;
    }

    @Override // com.calreren.sdk.util.Quantity
    public Quantity negate() {
        // Negating a zero amount gives -0.0, which still equals and hashes like 0.0.
        return new Money(Double.valueOf(-this.amount.doubleValue()), this.currency);
    }

    public final boolean equals(Object other) {
        if (other == null || !(other instanceof Money)) {
            return false;
        }
        Money money = (Money) other;
        // Amounts compare with == on doubles, so -0.0 and 0.0 match. The currencies must also pass
        // ua.l_2.C.
        if (ua.l_2.C(money.currency, this.currency) && this.amount.doubleValue() == money.amount.doubleValue()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hash the numeric value like equals does; adding 0.0 folds -0.0 into 0.0.
        return this.currency.hashCode() + (Double.hashCode(this.amount.doubleValue() + 0.0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The amount prints through its own toString, so Integer 5 gives "5 USD" and Double 5.0
        // gives "5.0 USD".
        sb.append(this.amount);
        sb.append(' ');
        sb.append(this.currency);
        return sb.toString();
    }
}
