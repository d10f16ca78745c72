/*
 * Maps the ordinal of each of eight listed JGOActionType constants to a case number from 1 to 8,
 * so a switch over an action type can branch on an int. Every other action type keeps 0.
 */
package com.calreren.sdk.integration.virdee;

import com.calreren.sdk.actiondata.JGOActionType;

public abstract class VirdeeActionSwitchMap {
    /**
     * Indexed by JGOActionType.ordinal(). For example, the slot for VIRDEE_LAUNCH_KEY holds 5.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$actiondata$JGOActionType;

    static {
        // The array is sized from the enum's constant count at run time, so any ordinal is a valid
        // index. Each store sits in its own try, so a constant absent at run time
        // (NoSuchFieldError) only leaves its slot at 0 instead of failing class initialization.
        int[] ordinals = new int[JGOActionType.values().length];
        try {
            ordinals[JGOActionType.VIRDEE_FIND_RESERVATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.VIRDEE_LAUNCH_USER_INFORMATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.VIRDEE_LAUNCH_CHECKIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.VIRDEE_LAUNCH_CHECKOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.VIRDEE_LAUNCH_KEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.VIRDEE_LAUNCH_FOLIO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.VIRDEE_REFRESH_RESERVATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[JGOActionType.VIRDEE_REFRESH_RESERVATIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$calreren$sdk$actiondata$JGOActionType = ordinals;
    }
}
