/*
 * Maps each WifiStatus ordinal to a case number for switch statements over that enum, from
 * UNAVAILABLE 1 through CONNECTED 4 in declaration order. Unlisted ordinals stay 0, and a caught
 * NoSuchFieldError skips a constant missing at run time.
 */
package com.calreren.sdk.network;

public abstract class WifiStatusMapping {
    public static final int[] $SwitchMap$com$calreren$sdk$network$JGONetworkInfo$WifiStatus;

    static {
        int[] mapping = new int[JGONetworkInfo$WifiStatus.values().length];
        try {
            mapping[JGONetworkInfo$WifiStatus.UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JGONetworkInfo$WifiStatus.NOT_CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JGONetworkInfo$WifiStatus.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JGONetworkInfo$WifiStatus.CONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calreren$sdk$network$JGONetworkInfo$WifiStatus = mapping;
    }
}
