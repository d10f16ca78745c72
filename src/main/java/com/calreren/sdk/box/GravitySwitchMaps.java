/*
 * Holds two lookup tables that map enum constants, by ordinal, to small case numbers: four image
 * gravities to 1 to 4, and eight image-box attribute keys to 1 to 8. Both arrays are filled once,
 * in the static initializer, when the class initializes.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class GravitySwitchMaps {
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOImageGravity;
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        // Sized by values().length so every ordinal has a slot; constants not listed keep 0, so
        // any gravity other than these four reads as 0.
        int[] gravityMap = new int[JGOImageGravity.values().length];
        // Each NoSuchFieldError is swallowed, so a constant that is absent at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            gravityMap[JGOImageGravity.NATURAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gravityMap[JGOImageGravity.CONTAIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gravityMap[JGOImageGravity.COVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            gravityMap[JGOImageGravity.STRETCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$JGOImageGravity = gravityMap;
        // Same scheme for attribute keys: IMAGEBOX_IMAGE_SIZE maps to 3, while a key such as
        // EMBED_BOX_TYPE maps to 0.
        int[] attributeMap = new int[JGONodeAttributeKey.values().length];
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_IMAGE_POSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_IMAGE_REPEAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_IMAGE_SIZE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_IMAGE_SOURCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_NATURAL_ASPECT_RATIO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_NATURAL_HEIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_NATURAL_WIDTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            attributeMap[JGONodeAttributeKey.IMAGEBOX_ZOOMABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = attributeMap;
    }
}
