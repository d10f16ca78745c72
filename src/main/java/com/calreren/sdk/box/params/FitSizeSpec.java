/*
 * Size spec of auto type that measures a box as the FIT content width of that box.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.JGOContentSize;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

import kotlin.jvm.internal.Intrinsics;

public final class FitSizeSpec implements SizeSpec {
    public static final FitSizeSpec instance = new FitSizeSpec();

    @Override
    public final ParamType getType() {
        return AutoType.instance;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        // Any node that is not a Box fails this cast; a null node passes the cast and is rejected
        // by the check below; attr is only null-checked and does not affect the result.
        final Box box = (Box) node;
        Intrinsics.checkNotNullParameter(box, "box");
        Intrinsics.checkNotNullParameter(attr, "attr");
        return box.getContentWidth(JGOContentSize.FIT, parseStack);
    }

    public FitSizeSpec() {
    }
}
