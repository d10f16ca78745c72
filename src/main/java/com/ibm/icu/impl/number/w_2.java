package com.ibm.icu.impl.number;

import com.ibm.icu.number.NumberInternals;
import com.ibm.icu.number.Precision;

import text.compact.IntegerWidth;

/**
 * ICU's MicroProps as text.compact reads it: f = integerWidth (as text.compact.IntegerWidth),
 * h = modMiddle, j = rounder. Wraps the real MicroProps (m); sync() writes h and j back before
 * ICU writes the number.
 */
public final class w_2 {
    public final MicroProps m;
    public IntegerWidth f;
    public Modifier h;
    public Precision j;

    public w_2(boolean immutable) {
        this(new MicroProps(immutable));
    }

    public w_2(MicroProps m) {
        this.m = m;
        this.h = m.modMiddle;
        this.j = m.rounder;
        this.f = m.integerWidth == null ? IntegerWidth.DEFAULT
                : new IntegerWidth(NumberInternals.minInt(m.integerWidth), NumberInternals.maxInt(m.integerWidth));
    }

    public MicroProps sync() {
        m.modMiddle = h;
        m.rounder = j;
        return m;
    }
}
