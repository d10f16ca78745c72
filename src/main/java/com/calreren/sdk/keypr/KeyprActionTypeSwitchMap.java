/*
 * Builds a table, once at class load, that maps each JGOActionType ordinal to a case number from 1
 * to 5 for the five KEYPR action types. Every other ordinal stays 0, so code that switches on this
 * table can treat 0 as "not a Keypr action".
 */
package com.calreren.sdk.keypr;

import com.calreren.sdk.actiondata.JGOActionType;

public abstract class KeyprActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOActionType;

    static {
        // The array is sized by the enum's constant count, so every ordinal used as an index is in
        // range.
        int[] map = new int[JGOActionType.values().length];
        // Each entry sits in its own try block, so a constant missing at run time
        // (NoSuchFieldError) leaves only that slot at 0 and the rest of the table is still built.
        try {
            map[JGOActionType.KEYPR_INIT_KEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JGOActionType.KEYPR_UNLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JGOActionType.KEYPR_CHECKIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JGOActionType.KEYPR_CHECKOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[JGOActionType.KEYPR_EMAIL_FOLIO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType = map;
    }
}
