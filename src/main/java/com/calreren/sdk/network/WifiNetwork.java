/*
 * Common supertype for Wi-Fi network descriptions, giving access to the SSID and to whether the
 * network is captive.
 */
package com.calreren.sdk.network;

public abstract class WifiNetwork {
    
    public abstract boolean isCaptive();

    
    public abstract String getSsid();
}
