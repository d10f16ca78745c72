/*
 * Builds, once at class initialization, two lookup tables indexed by enum ordinal. One numbers 14
 * JGONodeAttributeKey constants: bounds 1 to 4, intrinsic bounds 5 to 8 and constraints 9 to 14.
 * The other numbers seven JGOBoxType constants from 1 to 7. Unlisted constants keep 0, and each
 * store catches NoSuchFieldError, so a missing constant leaves only its own slot at 0.
 */
package com.calreren.sdk.box.params;

public abstract class NodeKeyAndBoxTypeSwitchMap {
    /**
     * The numbers differ from BoundsMarginPaddingSwitchMap, where BOX_BOUNDS_INTRINSIC_HEIGHT is 1
     * but here it is 8, so each table must be read only by code built on its own numbering.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGOBoxType;

    static {
        // One slot per key constant, so any ordinal is a valid index.
        int[] iArr = new int[JGONodeAttributeKey.values().length];
        try {
            // The plain bounds keys come first, 1 to 4.
            iArr[JGONodeAttributeKey.BOX_BOUNDS_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The intrinsic bounds keys follow, 5 to 8.
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_LEFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_WIDTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_BOUNDS_INTRINSIC_HEIGHT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // The inner, outer and extent constraint keys take 9 to 14.
            iArr[JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_HEIGHT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_WIDTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_HEIGHT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_X.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_Y.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // The key table is published before the box-type table is built.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = iArr;
        // A separate array sized to JGOBoxType's constant count, so box types and attribute keys
        // never share numbers.
        int[] iArr2 = new int[JGOBoxType.values().length];
        try {
            // Box types get 1 to 7 in the order listed here, not their ordinals.
            iArr2[JGOBoxType.ANNULUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[JGOBoxType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[JGOBoxType.TEXTAREA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[JGOBoxType.TEXTFIELD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[JGOBoxType.SWITCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[JGOBoxType.SLIDER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[JGOBoxType.LOADING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Unlisted box types read as 0.
        $SwitchMap$com$calreren$sdk$box$params$JGOBoxType = iArr2;
    }
}
