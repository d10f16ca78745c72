/*
 * Turns an attribute's text value into a ParamType, or returns null when that text is not allowed
 * for the given key. parseValue tries three things in order: a percentage for keys in groups 1 to
 * 14, then a fixed set of keywords, and finally the caret marker for a custom value. Each keyword
 * is accepted only for certain keys, and "proportional" also needs a LOTTIE or IMAGE box type.
 * isValidValue runs parseValue with a plain BOX type and reports whether a result came back.
 */
package com.calreren.sdk.box.params;

import runtime.Intrinsics;

public final class BoxValueParser {
    /**
     * The box type is fixed to BOX, which is neither LOTTIE nor IMAGE, so "proportional" is never
     * reported as valid here.
     */
    public static boolean isValidValue(String value, JGONodeAttributeKey nodeAttr) {
        Intrinsics.checkNotNullParameter(nodeAttr, "nodeAttr");
        return parseValue(value, nodeAttr, JGOBoxType.BOX) != null;
    }

    public static ParamType parseValue(String value, JGONodeAttributeKey observableKey, JGOBoxType boxType) {
        Intrinsics.checkNotNullParameter(observableKey, "observableKey");
        Intrinsics.checkNotNullParameter(boxType, "boxType");
        JGONodeAttributeKey.Companion.getClass();
        // Keys mapped to 1..14 also accept a percentage such as "50%"
        int group = BoundsMarginPaddingSwitchMap.$SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[observableKey.ordinal()];
        if (group >= 1 && group <= 14) {
            // A null value skips the percentage block, because stripCaret hands null back
            // unchanged.
            String stripped = CaretUtils.stripCaret(value);
            if (stripped != null && stripped.length() != 0 && kotlin.text.p_2.G2(stripped, '%')) {
                int length = stripped.length();
                // A lone "%" leaves nothing to parse, so at least two characters are needed; for
                // "50%", dropping the last character leaves "50", which becomes
                // PercentType(50.0f).
                if (length >= 2) {
                    String number = kotlin.text.p_2.l3(stripped.substring(0, length - 1)).toString();
                    Float parsed;
                    try {
                        if (kotlin.text.j_2.a.matches(number)) {
                            parsed = Float.parseFloat(number);
                        } else {
                            parsed = null;
                        }
                    } catch (NumberFormatException e) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        return new PercentType(parsed.floatValue());
                    }
                }
            }
        }
        // A percentage that failed to parse also arrives here; null or empty text is never valid.
        if (value == null || value.length() == 0) {
            return null;
        }
        // These four flags decide which keys accept which keywords; for example, "center" is
        // accepted only for intrinsic left or gradient start x.
        boolean sizeKey = observableKey == JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_WIDTH || observableKey == JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT;
        boolean horizontalKey = observableKey == JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_LEFT || observableKey == JGONodeAttributeKey.GRADIENTBOX_START_X;
        boolean verticalKey = observableKey == JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_TOP || observableKey == JGONodeAttributeKey.GRADIENTBOX_START_Y;
        boolean radiusKey = observableKey == JGONodeAttributeKey.GRADIENTBOX_RADIUS;
        // Once a keyword branch is taken, a key outside its set returns null at once and never
        // reaches the custom-value check at the end.
        if (kotlin.text.o_2.u2(value, "auto", true)) {
            return (sizeKey || observableKey == JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_ALIGN_SELF) ? AutoType.instance : null;
        } else if (kotlin.text.o_2.u2(value, "proportional", true)) {
            // Only image-like boxes accept "proportional", and then only for the intrinsic width
            // or height keys.
            boolean imageLike = boxType == JGOBoxType.LOTTIE || boxType == JGOBoxType.IMAGE;
            return (imageLike && sizeKey) ? ProportionalType.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "grow", true)) {
            return sizeKey ? GrowType.GROW : null;
        } else if (kotlin.text.o_2.u2(value, "all", true)) {
            return (observableKey == JGONodeAttributeKey.REPLICATORBOX_COLUMN_SPAN || observableKey == JGONodeAttributeKey.REPLICATORBOX_ROW_SPAN) ? AllType.instance : null;
        } else if (kotlin.text.o_2.u2(value, "start", true) || kotlin.text.o_2.u2(value, "left", true)) {
            return horizontalKey ? LeftType.LEFT : null;
        } else if (kotlin.text.o_2.u2(value, "center", true)) {
            return horizontalKey ? CenterPosition.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "end", true) || kotlin.text.o_2.u2(value, "right", true)) {
            return horizontalKey ? RightType.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "top", true)) {
            return verticalKey ? TopType.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "middle", true)) {
            return verticalKey ? MiddleType.MIDDLE : null;
        } else if (kotlin.text.o_2.u2(value, "bottom", true)) {
            return verticalKey ? BottomPosition.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "farthest-corner", true)) {
            return radiusKey ? FarthestCornerKeyword.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "farthest-side", true)) {
            return radiusKey ? FarthestSideKeyword.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "closest-corner", true)) {
            return radiusKey ? ClosestCornerSize.INSTANCE : null;
        } else if (kotlin.text.o_2.u2(value, "closest-side", true)) {
            return radiusKey ? ClosestSideSize.INSTANCE : null;
        }
        // A leading caret marks a custom value
        return value.charAt(0) == '^' ? CustomType.CUSTOM : null;
    }
}
