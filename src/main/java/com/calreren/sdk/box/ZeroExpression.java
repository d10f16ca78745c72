/*
 * A size expression that always measures 0.0F, ignoring the node, attribute and context, and
 * reports LeftType.LEFT as its type; a shared instance is provided.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.LeftType;
import com.calreren.sdk.box.params.NodeAttribute;
import com.calreren.sdk.box.params.ParamType;
import com.calreren.sdk.box.params.SizeSpec;
import com.calreren.sdk.parsers.ParseStack;

public final class ZeroExpression implements SizeSpec {
    public static final ZeroExpression instance = new ZeroExpression();

    @Override
    public final ParamType getType() {
        return LeftType.LEFT;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack context) {
        return 0.0F;
    }
}
