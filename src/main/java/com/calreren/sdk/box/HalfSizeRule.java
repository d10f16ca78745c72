/*
 * Size rule that yields half of a box's evaluated width and reports CenterPosition as its type.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.CenterPosition;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

public final class HalfSizeRule implements SizeSpec {
    public static final HalfSizeRule instance = new HalfSizeRule();

    @Override
    public final ParamType getType() {
        return CenterPosition.INSTANCE;
    }

    @Override
    public final Object measure(ObservableNode observableNode, NodeAttribute attr, ParseStack parseStack) {
        Box box = (Box) observableNode;
        ua.l_2.M(box, "box");
        ua.l_2.M(attr, "attr");
        // Width is evaluated in the given parse stack, so a width of 240 yields 120f. Any node
        // that is not a Box fails the cast above.
        return ((Number) box.boundsAttrs.width.evaluate(parseStack)).floatValue() / 2.0f;
    }
}
