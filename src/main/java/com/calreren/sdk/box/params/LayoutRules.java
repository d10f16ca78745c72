package com.calreren.sdk.box.params;

import com.calreren.sdk.box.Box;
import com.calreren.sdk.box.FloatAttributeEvaluator;
import com.calreren.sdk.box.ImageBox2;
import com.calreren.sdk.box.JGOContentSize;
import com.calreren.sdk.box.LottieBox;
import com.calreren.sdk.parsers.ParseStack;

/**
 * The layout rules behind a box's constraint attributes (inner, outer, extent), its size and
 * position keywords, and the factories that turn a parsed parameter type into a size spec.
 *
 * Inner sizes are the box's size less its padding (what children get); outer sizes add the
 * box's margins; an extent is the box's position plus its outer size (how far it reaches into
 * its parent, which the parent reads for its content size).
 */
public final class LayoutRules {
    private LayoutRules() {
    }

    static float value(NodeAttribute attribute, ParseStack context) {
        return ((Number) attribute.evaluate(context)).floatValue();
    }

    public static float innerWidth(Box box, ParseStack context) {
        PaddingParams padding = box.paddingAttrs;
        return value(box.boundsAttrs.width, context) - value(padding.left, context) - value(padding.right, context);
    }

    public static float innerHeight(Box box, ParseStack context) {
        PaddingParams padding = box.paddingAttrs;
        return value(box.boundsAttrs.height, context) - value(padding.top, context) - value(padding.bottom, context);
    }

    public static float outerWidth(Box box, ParseStack context) {
        BoxMargins margins = box.childrenAttrs;
        return value(box.boundsAttrs.width, context) + value(margins.marginLeft, context) + value(margins.marginRight, context);
    }

    public static float outerHeight(Box box, ParseStack context) {
        BoxMargins margins = box.childrenAttrs;
        return value(box.boundsAttrs.height, context) + value(margins.marginTop, context) + value(margins.marginBottom, context);
    }

    public static float extentX(Box box, ParseStack context) {
        return value(box.boundsAttrs.x, context) + outerWidth(box, context);
    }

    public static float extentY(Box box, ParseStack context) {
        return value(box.boundsAttrs.y, context) + outerHeight(box, context);
    }

    /** A bound the parent lays out itself (a flex box): asked of the parent for attr's key. */
    public static float fromParent(Box box, NodeAttribute attr, ParseStack context) {
        return ((FloatAttributeEvaluator) box.parent).evaluate(attr.key, box, context);
    }

    /** "proportional" height: the width over the image's or animation's aspect ratio; 0 else. */
    public static float proportionalHeight(Box box, ParseStack context) {
        float width = value(box.boundsAttrs.intrinsicWidth, context);
        double ratio;
        if (box instanceof ImageBox2) {
            ratio = ((Number) ((ImageBox2) box).naturalAspectRatio.evaluate(context)).doubleValue();
        } else if (box instanceof LottieBox) {
            ratio = ((LottieBox) box).aspectRatio(context);
        } else {
            return 0.0f;
        }
        return ratio > 0.0 ? (float) (width / ratio) : 0.0f;
    }

    /** The height of the content at FIT (what "grow" measures before the parent stretches it). */
    public static float contentHeight(Box box, ParseStack context) {
        return box.getContentHeight(JGOContentSize.FIT, context);
    }

    // ---- size spec factories ----

    /** Intrinsic width: auto fits the content, proportional follows the height, grow, N%. */
    public static SizeSpec widthSpec(ParamType type) {
        if (type == AutoType.instance) {
            return FitSizeSpec.instance;
        }
        if (type == ProportionalType.INSTANCE) {
            return ScaleSizeSpec.instance;
        }
        if (type == GrowType.GROW) {
            return WrapSizeSpec.instance;
        }
        if (type instanceof PercentType) {
            return new PercentSizeSpec((PercentType) type);
        }
        return null;
    }

    /** Left: start, center, end, or N% of the parent's width; other types are expressions. */
    public static SizeSpec horizontalSpec(ParamType type) {
        if (type == LeftType.LEFT || type == CenterPosition.INSTANCE || type == RightType.INSTANCE || type instanceof PercentType) {
            return new PositionSpec(type, true);
        }
        return null;
    }

    /** Top: top, middle, bottom, or N% of the parent's height; other types are expressions. */
    public static SizeSpec verticalSpec(ParamType type) {
        if (type == TopType.INSTANCE || type == MiddleType.MIDDLE || type == BottomPosition.INSTANCE || type instanceof PercentType) {
            return new PositionSpec(type, false);
        }
        return null;
    }

    /** Padding and margins: N% of the parent's width (as in CSS, for all four sides). */
    public static SizeSpec insetSpec(ParamType type) {
        return type instanceof PercentType ? new PositionSpec(type, true) : null;
    }
}
