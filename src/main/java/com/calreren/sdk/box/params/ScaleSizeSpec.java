/*
 * Size spec of proportional type that derives a box's width from its intrinsic height and aspect
 * ratio.
 */
package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.ImageBox2;
import com.calreren.sdk.box.LottieBox;
import com.calreren.sdk.box.ObservableNode;
import com.calreren.sdk.parsers.ParseStack;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleSizeSpec implements SizeSpec {
    public static final ScaleSizeSpec instance = new ScaleSizeSpec();

    @Override
    public final ParamType getType() {
        return ProportionalType.INSTANCE;
    }

    @Override
    public final Object measure(ObservableNode node, NodeAttribute attr, ParseStack parseStack) {
        final Box box = (Box) node;
        Intrinsics.checkNotNullParameter(box, "box");
        final NodeAttribute scaleAttr = attr;
        Intrinsics.checkNotNullParameter(scaleAttr, "attr");
        // ImageBox2 is checked before LottieBox and computes in double before narrowing to float;
        // intrinsic height 100 with ratio 1.5 gives 150.
        if (box instanceof ImageBox2) {
            final double intrinsicHeight = ((Number) box.boundsAttrs.intrinsicHeight.evaluate(parseStack)).doubleValue();
            return Float.valueOf((float) (((Number) ((ImageBox2) box).naturalAspectRatio.evaluate(parseStack)).doubleValue() * intrinsicHeight));
        }
        if (box instanceof LottieBox) {
            // LottieBox multiplies its float intrinsic height by its aspect ratio for the same
            // parse stack.
            return Float.valueOf(((Number) box.boundsAttrs.intrinsicHeight.evaluate(parseStack)).floatValue() * ((LottieBox) box).aspectRatio(parseStack));
        }
        // Any other box type measures as zero rather than failing.
        return Float.valueOf(0.0f);
    }

    public ScaleSizeSpec() {
    }
}
