/*
 * Sizes a box to the tallest of its children. measure evaluates extentY on each box yielded from
 * the root's children sequence paired with a MaxChildExtentYFilter, and keeps the largest. An
 * empty iteration yields the finite-float type's default instead. With no fields of its own, the
 * one shared instance serves any node.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.BuiltinMode;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.NumericTypes;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

public final class MaxChildExtentYExpression implements SizeSpec {
    public static final MaxChildExtentYExpression instance = new MaxChildExtentYExpression();

    @Override
    public final ParamType getType() {
        return BuiltinMode.INSTANCE;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        // The node must be a Box, or the cast throws ClassCastException.
        Box root = (Box) node;
        kotlin.sequences.g_2 children = kotlin.sequences.q_2.t2(root.getChildrenSequence(context), new MaxChildExtentYFilter(context));
        kotlin.sequences.f_2 iterator = new kotlin.sequences.f_2(children);
        Float maxHeight;
        // A null maxHeight stands for no yielded children and stays distinct from a real 0
        // maximum. For extents 12, 40 and 8 the loop returns 40.
        if (!iterator.hasNext()) {
            maxHeight = null;
        } else {
            float max = ((Number) ((Box) iterator.next()).boundsAttrs.extentY.evaluate(context)).floatValue();
            while (iterator.hasNext()) {
                max = Math.max(max, ((Number) ((Box) iterator.next()).boundsAttrs.extentY.evaluate(context)).floatValue());
            }
            maxHeight = max;
        }
        float result;
        if (maxHeight != null) {
            result = maxHeight;
        } else {
            result = ((Number) NumericTypes.finiteFloatType.defaultValue()).floatValue();
        }
        return result;
    }
}
