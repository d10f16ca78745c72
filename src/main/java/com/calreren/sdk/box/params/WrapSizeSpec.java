/*
 * Size spec of GROW type that measures a box as its FIT content width, the same measurement
 * FitSizeSpec makes.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.JGOContentSize;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

import kotlin.jvm.internal.Intrinsics;

public final class WrapSizeSpec implements SizeSpec {
    public static final WrapSizeSpec instance = new WrapSizeSpec();

    @Override
    public final ParamType getType() {
        return GrowType.GROW;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        // The cast rejects non-Box nodes; attr is only null-checked and takes no part in the
        // result.
        final Box box = (Box) node;
        Intrinsics.checkNotNullParameter(box, "box");
        final NodeAttribute wrapAttr = attr;
        Intrinsics.checkNotNullParameter(wrapAttr, "attr");
        return box.getContentWidth(JGOContentSize.FIT, parseStack);
    }

    public WrapSizeSpec() {
    }
}
