/*
 * Value type for an open Wi-Fi network, which has no passphrase, described by its SSID and a
 * captive flag. Equality, hashing and the Open(...) string form all use both fields.
 */
package com.calreren.sdk.network;

import kotlinsupport.KotlinSupport;

public final class OpenWifiNetwork extends WifiNetwork {
    
    public final String ssid;

    @Override
    public String getSsid() {
        return this.ssid;
    }

    public final boolean captive;

    @Override
    public boolean isCaptive() {
        return this.captive;
    }


    /**
     * ssid must be non-null, and captive has no default value.
     */
    public OpenWifiNetwork(String ssid, boolean captive) {
        super();
        KotlinSupport.checkNotNullParameter(ssid, "ssid");
        this.ssid = ssid;
        this.captive = captive;
    }

    @Override
    public String toString() {
        return "Open(ssid=" + this.ssid + ", captive=" + this.captive + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenWifiNetwork)) {
            return false;
        }
        OpenWifiNetwork that = (OpenWifiNetwork) other;
        if (!KotlinSupport.areEqual(this.ssid, that.ssid)) {
            return false;
        }
        // Two networks are equal only when both the SSID and the captive flag match.
        return this.captive == that.captive;
    }

    @Override
    public int hashCode() {
        int ssidHash = this.ssid.hashCode();
        // The boolean is hashed as 1231 for true and 1237 for false, as Boolean.hashCode does. A
        // captive network therefore hashes to ssid.hashCode()*31 + 1231.
        return ssidHash * 31 + (this.captive ? 1231 : 1237);
    }
}
