/*
 * Maps the ordinal of each of nine listed JGOActionType constants to a case number from 1 to 9, so
 * a switch over an action type can branch on an int. Every other action type keeps 0.
 */
package com.calreren.sdk.integration.zaplox;

import com.calreren.sdk.actiondata.JGOActionType;

public abstract class ZaploxActionSwitchMap {
    /**
     * Indexed by JGOActionType.ordinal(). For example, the slot for ZAPLOX_UNLOCK holds 6 and the
     * slot for ZAPLOX_FOLIO holds 9.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOActionType;

    static {
        // The array is sized from the enum's constant count at run time. Each store sits in its
        // own try, so a constant absent at run time only leaves its slot at 0 and class
        // initialization still succeeds.
        int[] ordinals = new int[JGOActionType.values().length];
        try {
            ordinals[JGOActionType.ZAPLOX_REFRESH_RESERVATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_FIND_RESERVATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_CHECKIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_CHECKOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_REFRESH_RESERVATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_UNLOCK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_UNLOCK_KEY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_STOP_UNLOCK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.ZAPLOX_FOLIO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType = ordinals;
    }
}
