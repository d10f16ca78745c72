/*
 * Builds a table once, when the class is initialised. The table is indexed by JGONodeAttributeKey
 * ordinal and gives eight annulus and box-colour keys the case numbers 1 to 8, leaving every other
 * key at 0.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

// Ordinal lookup table for switches over annulus box attribute keys
public abstract class AnnulusAttributeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey;

    static {
        // The array is sized to the full key count, so any key's ordinal is a valid index. Each
        // store sits in its own try, so a constant missing at run time throws NoSuchFieldError, is
        // skipped and keeps slot 0, while the later stores still run.
        int[] map = new int[JGONodeAttributeKey.values().length];
        try {
            map[JGONodeAttributeKey.ANNULUSBOX_ARC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.ANNULUSBOX_START_ANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.ANNULUSBOX_ANIMATE_CHANGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.BOX_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.ANNULUSBOX_END_CAP_ROUNDING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.ANNULUSBOX_RADIUS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.ANNULUSBOX_START_CAP_ROUNDING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[JGONodeAttributeKey.ANNULUSBOX_THICKNESS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = map;
    }
}
