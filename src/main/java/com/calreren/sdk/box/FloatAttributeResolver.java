/*
 * Produces a text box's measured text width as an attribute value. When the box needs evaluation
 * for the given context, it prepares the scene's layout measurement, reads the text parameters,
 * and measures against the width computed from the parent chain. Otherwise it returns the value
 * already cached on the attribute.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

/**
 * Resolves a measured float attribute of a text box, falling back to the attribute's cached value.
 */
public final class FloatAttributeResolver implements SizeSpec {
    public static final FloatAttributeResolver INSTANCE = new FloatAttributeResolver();

    @Override
    public final ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        TextBox box = (TextBox) node;
        Float result;
        if (box.needsEvaluation(context)) {
            // Preparation runs before the text parameters are read and measured, so both steps see
            // the prepared layout measurement state.
            TextBoxJoinsKt.prepare(box.params.scene.context.layoutMeasurement, context);
            TextParams tp = box.getTextParams(context);
            // Only the width of the measurement is kept, and the available width is derived from
            // the box's parent.
            result = box.measureText(
                    tp,
                    BoxChainUtils.computeWidth(box.parent, context, box)
            ).width;
        } else {
            // The cached value must be a Float or null, or the cast throws ClassCastException.
            result = (Float) attr.cachedValue;
        }
        return result;
    }
}
