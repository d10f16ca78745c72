/*
 * Fills the table once at class load, indexed by NetworkInfo.State ordinal: CONNECTED 1,
 * CONNECTING 2, DISCONNECTED 3, and any other state 0.
 */
package com.calreren.sdk.android;

import android.net.NetworkInfo;

/** Maps network states to the case numbers used when switching over them. */
public abstract class NetworkStateSwitchMap {
    public static final int[] $SwitchMap$android$net$NetworkInfo$State;

    static {
        int[] is = new int[NetworkInfo.State.values().length];
        // Each NoSuchFieldError is swallowed, so a missing constant leaves its entry 0 instead of
        // failing class initialization.
        try {
            is[NetworkInfo.State.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkInfo.State.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[NetworkInfo.State.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$net$NetworkInfo$State = is;
    }
}
