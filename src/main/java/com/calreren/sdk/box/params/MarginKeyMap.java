/*
 * Switch table for the four margin keys: top is 1, left 2, right 3 and bottom 4, and every other
 * ordinal stays 0. A NoSuchFieldError for one key is swallowed, so the other entries are still
 * set.
 */
package com.calreren.sdk.box.params;

public abstract class MarginKeyMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        int[] mapping = new int[JGONodeAttributeKey.values().length];
        try {
            mapping[JGONodeAttributeKey.BOX_MARGIN_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGONodeAttributeKey.BOX_MARGIN_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGONodeAttributeKey.BOX_MARGIN_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[JGONodeAttributeKey.BOX_MARGIN_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = mapping;
    }
}
