/*
 * Sizes a box as a percentage of its own evaluated height. The percent and type fields refer to
 * the same PercentType passed in, so getType reports that object as the parameter type.
 */
package com.calreren.sdk.box;

public final class PercentSize implements com.calreren.sdk.box.params.SizeSpec {
    public final com.calreren.sdk.box.params.BoxAttributeResolver owner;
    public final com.calreren.sdk.box.params.PercentType percent;
    public final com.calreren.sdk.box.params.PercentType type;

    public PercentSize(com.calreren.sdk.box.params.BoxAttributeResolver owner, com.calreren.sdk.box.params.PercentType percent) {
        this.owner = owner;
        this.percent = percent;
        this.type = percent;
    }

    @Override
    public final com.calreren.sdk.box.params.ParamType getType() {
        return type;
    }

    @Override
    public final Object measure(
        final ObservableNode node,
        final com.calreren.sdk.box.params.NodeAttribute attribute,
        final com.calreren.sdk.parsers.ParseStack context
    ) {
        // The node must be a Box; any other ObservableNode makes this cast throw
        // ClassCastException.
        com.calreren.sdk.box.Box box = (com.calreren.sdk.box.Box) node;

        Number naturalSize = (Number) box.boundsAttrs.height.evaluate(context);
        // The height is evaluated fresh in the given context; for a percent of 50 and a height of
        // 200, the result is 0.5 × 200 = 100.
        float value = percent.value / 100.0F * naturalSize.floatValue();

        return value;
    }
}
