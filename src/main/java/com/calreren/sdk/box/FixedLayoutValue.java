/*
 * Measures a box with a fixed width and a height taken from a shared root layout spec. Width is
 * the stored value whatever the box or context, while height is evaluated against the given parse
 * context on each call.
 */
package com.calreren.sdk.box;

final public class FixedLayoutValue implements BoxMeasurer {
    public final float value;
    public final ScreenMetricsBox rootLayoutSpec;

    public FixedLayoutValue(
        final float value,
        final ScreenMetricsBox rootLayoutSpec
    ) {
        this.value = value;
        this.rootLayoutSpec = rootLayoutSpec;
    }

    @Override
    public final float measureWidth(
        final Box box,
        final com.calreren.sdk.parsers.ParseStack context
    ) {
        return value;
    }

    @Override
    public final float measureHeight(
        final Box box,
        final com.calreren.sdk.parsers.ParseStack context
    ) {
        Float answer = coil.a_2.J(
            this.rootLayoutSpec.height
                .evaluate(context)
        );
        // A null result from the conversion falls back to a height of 0.
        return answer != null ? answer.floatValue() : 0.0F;
    }
}
