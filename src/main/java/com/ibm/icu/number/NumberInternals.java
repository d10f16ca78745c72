package com.ibm.icu.number;

import com.ibm.icu.impl.FormattedStringBuilder;
import com.ibm.icu.impl.number.DecimalQuantity;
import com.ibm.icu.impl.number.MacroProps;
import com.ibm.icu.impl.number.MicroProps;
import com.ibm.icu.impl.number.MicroPropsGenerator;
import com.ibm.icu.impl.number.MultiplierProducer;

/**
 * Hands ICU4J's package-private number internals (NumberFormatterSettings chain and resolve(),
 * NumberFormatterImpl, IntegerWidth bounds, Precision.chooseMultiplierAndApply, ScientificNotation's
 * constructor) to text.compact, whose decompiled code inlined them. Lives in ICU's own package;
 * the app's classes and icu4j load with one class loader.
 */
public final class NumberInternals {
    private NumberInternals() {
    }

    /** One link of a settings chain, as NumberFormatterSettings(parent, key, value) builds it. */
    public static NumberFormatterSettings<?> chain(NumberFormatterSettings<?> parent, int key, Object value) {
        return new LocalizedNumberFormatter(parent, key, value);
    }

    /** NumberFormatterSettings.resolve(): the macros of the whole chain. */
    public static MacroProps resolve(NumberFormatterSettings<?> settings) {
        return settings.resolve();
    }

    /** The thread-safe generator chain NumberFormatterImpl builds for these macros. */
    public static MicroPropsGenerator generator(MacroProps macros) {
        return new NumberFormatterImpl(macros).microPropsGenerator;
    }

    public static int writeNumber(MicroProps micros, DecimalQuantity quantity, FormattedStringBuilder string, int index) {
        return NumberFormatterImpl.writeNumber(micros, quantity, string, index);
    }

    public static int writeAffixes(MicroProps micros, FormattedStringBuilder string, int start, int end) {
        return NumberFormatterImpl.writeAffixes(micros, string, start, end);
    }

    public static int minInt(IntegerWidth width) {
        return width.minInt;
    }

    public static int maxInt(IntegerWidth width) {
        return width.maxInt;
    }

    public static int chooseMultiplierAndApply(Precision rounder, DecimalQuantity quantity, MultiplierProducer producer) {
        return rounder.chooseMultiplierAndApply(quantity, producer);
    }

    public static ScientificNotation scientific(int engineeringInterval, boolean requireMinInt, int minExponentDigits,
            NumberFormatter.SignDisplay exponentSignDisplay) {
        return new ScientificNotation(engineeringInterval, requireMinInt, minExponentDigits, exponentSignDisplay);
    }
}
