/*
 * Builds a v_2 holding the same settings as a MacroProps that ICU produced, so code that takes a
 * v_2 can use them.
 */
package com.ibm.icu.impl.number;

/** ICU's MacroProps (the resolved settings chain); of() copies ICU's resolved props. */
public class v_2 extends MacroProps {
    /**
     * Each assignment copies a reference, so the copy shares every setting object with source, and
     * a null field stays null.
     */
    public static v_2 of(MacroProps source) {
        // Starts empty; each setting below is then assigned from source.
        v_2 v = new v_2();
        v.notation = source.notation;
        v.unit = source.unit;
        v.perUnit = source.perUnit;
        v.precision = source.precision;
        v.roundingMode = source.roundingMode;
        v.grouping = source.grouping;
        v.padder = source.padder;
        v.integerWidth = source.integerWidth;
        v.symbols = source.symbols;
        v.unitWidth = source.unitWidth;
        v.unitDisplayCase = source.unitDisplayCase;
        v.sign = source.sign;
        v.decimal = source.decimal;
        v.scale = source.scale;
        v.usage = source.usage;
        v.affixProvider = source.affixProvider;
        v.rules = source.rules;
        v.threshold = source.threshold;
        v.loc = source.loc;
        return v;
    }
}
