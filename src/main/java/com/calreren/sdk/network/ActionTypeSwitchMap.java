/*
 * Builds a lookup table from each JGOActionType ordinal to a small case number from 1 to 6, so
 * that a switch over the enum can branch on a plain int. Any ordinal that is not assigned keeps
 * the value 0.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.actiondata.JGOActionType;

public abstract class ActionTypeSwitchMap {
    
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOActionType;

    static {
        int[] ordinals = new int[JGOActionType.values().length];

        // Each store sits in its own try block. A constant that is absent at run time raises
        // NoSuchFieldError for that entry only, so its slot stays 0 and the other slots are still
        // filled.
        try {
            ordinals[JGOActionType.REPLACE_ROOT_SCENE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOActionType.REPLACE_PARENT_SCENE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOActionType.REPLACE_INCLUDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOActionType.INIT_TRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOActionType.TOGGLE_TRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinals[JGOActionType.CLOSE_TRAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after all six stores have been attempted.
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType = ordinals;
    }
}
