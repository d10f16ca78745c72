/*
 * Represents a distance as a number plus a mile or kilometer unit, with scalar arithmetic that
 * keeps the unit and conversion between the two units. Arithmetic results always carry a Double
 * amount, and equality compares amounts as doubles, so an Integer 5 and a Double 5.0 in the same
 * unit are equal.
 */
package com.calreren.sdk.util;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Regex;

public final class Distance implements Quantity {

    public static final FileHelper Companion = new FileHelper();

    /**
     * Group 1 takes an optional minus and a numeric run, then optional whitespace, and group 2 the
     * letters: "12.5 km" gives "12.5" and "km".
     */
    public static final Regex PATTERN = new Regex("(-?[\\\\.\\d]+)\\s?([a-zA-Z]+)");
    public final Number amount;
    public final JGODistanceUnit unit;

    public Distance(Number amount, JGODistanceUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public final Quantity rem(Double n) {
        // Uses Java's floating remainder, whose sign follows the amount: -7 mi rem 3 gives -1.0
        // mi.
        return new Distance(Double.valueOf(getAmount().doubleValue() % n.doubleValue()), this.unit);
    }

    @Override
    public final Quantity negate() {
        return new Distance(Double.valueOf(-getAmount().doubleValue()), this.unit);
    }

    @Override
    public final Quantity times(Double n) {
        return new Distance(Double.valueOf(getAmount().doubleValue() * n.doubleValue()), this.unit);
    }

    @Override
    public final Number getAmount() {
        return this.amount;
    }

    @Override
    public final Quantity div(Double n) {
        return new Distance(Double.valueOf(getAmount().doubleValue() / n.doubleValue()), this.unit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Distance) || getAmount().doubleValue() != ((Distance) obj).getAmount().doubleValue()) {
            return false;
        }
        return this.unit == ((Distance) obj).unit;
    }

    public final Distance convertTo(JGODistanceUnit newUnit) {
        int[] mapping = DistanceUnitMapping.$SwitchMap$com$calreren$sdk$util$JGODistanceUnit;
        int from = mapping[this.unit.ordinal()];
        Number amount2 = this.amount;
        // Mapping value 1 is the mile and 2 the kilometer, as the factors show: 10 mi gives
        // 16.0934 km and 16.0934 km gives 10 mi; a same-unit request returns this, and an unmapped
        // unit throws NoWhenBranchMatchedException.
        switch (from) {
            case 1:
                switch (mapping[newUnit.ordinal()]) {
                    case 1:
                        return this;
                    case 2:
                        return new Distance(Double.valueOf(amount2.doubleValue() * 1.60934d), JGODistanceUnit.KILOMETER);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 2:
                switch (mapping[newUnit.ordinal()]) {
                    case 1:
                        return new Distance(Double.valueOf(amount2.doubleValue() / 1.60934d), JGODistanceUnit.MILE);
                    case 2:
                        return this;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0, so amounts that equals treats as equal also hash alike.
        return this.unit.hashCode() + (Double.valueOf(getAmount().doubleValue() + 0.0d).hashCode() * 31);
    }

    @Override
    public final String toString() {
        String num = getAmount().toString();
        String name = this.unit.name();
        // Lowercasing under Locale.ROOT keeps unit names the same in any default locale.
        Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        return num + " " + lowerCase;
    }
}
