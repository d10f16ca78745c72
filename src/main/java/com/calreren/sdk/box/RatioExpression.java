/*
 * Gives an image box's aspect ratio as natural width divided by natural height, as a double. Both
 * values are evaluated as ints, and the width is widened to double before dividing, so 1920 and
 * 1080 give about 1.778 rather than 1. A height of 0 or less yields 1.0 and skips evaluating the
 * width.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

public final class RatioExpression implements SizeSpec {
    public static final RatioExpression instance = new RatioExpression();

    @Override
    public final ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        ImageBox2 imageBox = (ImageBox2) node;
        int naturalHeight = ((Number) imageBox.naturalHeight.evaluate(context)).intValue();
        return naturalHeight > 0 ? (double) ((Number) imageBox.naturalWidth.evaluate(context)).intValue() / naturalHeight : 1.0;
    }
}
