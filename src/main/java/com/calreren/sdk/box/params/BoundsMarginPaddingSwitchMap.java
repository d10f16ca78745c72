/*
 * Builds, once at class initialization, a lookup table indexed by JGONodeAttributeKey ordinal that
 * numbers 14 keys: the intrinsic bounds 1 to 4, the margins 5 to 9 and the paddings 10 to 14. Keys
 * not listed keep 0.
 */
package com.calreren.sdk.box.params;

public abstract class BoundsMarginPaddingSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        // One slot per enum constant, so indexing with any key's ordinal is in range; unlisted
        // keys read as 0.
        int[] iArr = new int[JGONodeAttributeKey.values().length];
        // The numbers are positions in this block, not ordinals, so code branching on them must
        // use the same numbering; inserting a key in the middle shifts every later number.
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_WIDTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_MARGIN_BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_MARGIN_LEFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_MARGIN_RIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_MARGIN_TOP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // The aggregate BOX_MARGINS key gets its own number, 9, separate from the four
            // single-side margin keys.
            iArr[JGONodeAttributeKey.BOX_MARGINS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_PADDING_BOTTOM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_PADDING_LEFT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_PADDING_RIGHT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_PADDING_TOP.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // A missing constant is caught and leaves its slot at 0, so that key falls into
            // whatever branch handles 0.
            iArr[JGONodeAttributeKey.BOX_PADDINGS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Published only after all 14 slots are set.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = iArr;
    }
}
