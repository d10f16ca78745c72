/*
 * Hands out its immutable form wrapped as a c0_2.
 */
package com.ibm.icu.impl.number;

/** ICU's MutablePatternModifier: e = createImmutable. */
public class d0_2 extends MutablePatternModifier {
    public d0_2(boolean isStrong) {
        super(isStrong);
    }

    /**
     * Each call builds a new c0_2.
     */
    public c0_2 e() {
        return new c0_2(createImmutable());
    }
}
