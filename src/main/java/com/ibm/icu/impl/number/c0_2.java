/*
 * Applies a fixed pattern modifier to a w_2, keeping the wrapper in step with ICU's MicroProps.
 */
package com.ibm.icu.impl.number;

/** ICU's MutablePatternModifier.ImmutablePatternModifier: a = applyToMicros. */
public final class c0_2 {
    public final MutablePatternModifier.ImmutablePatternModifier modifier;

    public c0_2(MutablePatternModifier.ImmutablePatternModifier modifier) {
        this.modifier = modifier;
    }

    public void a(DecimalQuantity quantity, w_2 micros) {
        // Pushes the wrapper's h and j in first so ICU sees them.
        MicroProps props = micros.sync();
        modifier.applyToMicros(props, quantity);
        // Read back because applyToMicros sets modMiddle.
        micros.h = props.modMiddle;
    }
}
