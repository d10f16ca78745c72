/*
 * Fills lookup tables at class load that turn enum ordinals into small case numbers, starting at 1
 * and following the order the constants are listed here. Each table is an int array sized to its
 * enum's constant count, so any constant not listed keeps 0. The action-type table, which gives
 * SG_CONNECT 1 and SG_DISCONNECT 2, ends up in the public field.
 */
package com.calreren.sdk.integration.sgconnect;

import com.calreren.sdk.actiondata.JGOActionType;

public abstract class SwitchMappings {

    // Indexed by JGOActionType ordinal: 1 = SG_CONNECT, 2 = SG_DISCONNECT.
    public static final int[] $SwitchMap$com$calreren$sdk$integration$sgconnect$JGOSGConnectAdapter$SGPlayerSessionState;

    static {
        // Listing order sets the numbers, not declaration order: ENDING has ordinal 3 but gets 1,
        // and IDLE has ordinal 0 but gets 3.
        int[] sessionStates = new int[JGOSGConnectAdapter$SGPlayerSessionState.values().length];
        // Catching NoSuchFieldError lets initialization go on if a constant is absent at run time;
        // that slot just stays 0.
        try {
            sessionStates[JGOSGConnectAdapter$SGPlayerSessionState.ENDING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sessionStates[JGOSGConnectAdapter$SGPlayerSessionState.ENDED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sessionStates[JGOSGConnectAdapter$SGPlayerSessionState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sessionStates[JGOSGConnectAdapter$SGPlayerSessionState.CREATING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sessionStates[JGOSGConnectAdapter$SGPlayerSessionState.CREATED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        // Same scheme for connection states: DISCONNECTING, ordinal 4, gets 1, and CONNECTED,
        // ordinal 3, gets 6.
        int[] connectionStates = new int[JGOSGConnectAdapter$SGBLEConnectionState.values().length];
        try {
            connectionStates[JGOSGConnectAdapter$SGBLEConnectionState.DISCONNECTING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionStates[JGOSGConnectAdapter$SGBLEConnectionState.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionStates[JGOSGConnectAdapter$SGBLEConnectionState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionStates[JGOSGConnectAdapter$SGBLEConnectionState.SCANNING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionStates[JGOSGConnectAdapter$SGBLEConnectionState.CONNECTING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            connectionStates[JGOSGConnectAdapter$SGBLEConnectionState.CONNECTED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        // Every other JGOActionType keeps 0 here, a value no case uses.
        int[] actionTypes = new int[JGOActionType.values().length];
        try {
            actionTypes[JGOActionType.SG_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            actionTypes[JGOActionType.SG_DISCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$calreren$sdk$integration$sgconnect$JGOSGConnectAdapter$SGPlayerSessionState = actionTypes;
    }
}
