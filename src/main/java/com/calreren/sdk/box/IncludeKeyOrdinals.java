/*
 * Same shape for the four include keys: their ordinals map to 1 through 4, and all other keys map
 * to 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

public abstract class IncludeKeyOrdinals {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] ordinals = new int[JGONodeAttributeKey.values().length];
        // A NoSuchFieldError for one constant is swallowed, leaving its slot at 0 while the
        // remaining entries are still filled.
        try {
            ordinals[JGONodeAttributeKey.BOX_INCLUDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.BOX_INCLUDE_CONTENTID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.BOX_INCLUDED_SCENE_INSTANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JGONodeAttributeKey.BOX_INCLUDE_PARAMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = ordinals;
    }
}
