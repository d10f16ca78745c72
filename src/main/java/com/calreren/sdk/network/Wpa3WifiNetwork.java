/*
 * Value type for a WPA3 network made of an SSID, a passphrase and a captive flag. Equality,
 * hashing and the WPA3(...) string form all use all three fields.
 */
package com.calreren.sdk.network;

import kotlinsupport.KotlinSupport;

public final class Wpa3WifiNetwork extends WifiNetwork {
    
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

    
    public final String passphrase;

    
    /**
     * Parameters arrive as ssid, passphrase, captive, while the fields are assigned in the order
     * ssid, captive, passphrase. Both strings must be non-null.
     */
    public Wpa3WifiNetwork(String ssid, String passphrase, boolean captive) {
        super();
        KotlinSupport.checkNotNullParameter(ssid, "ssid");
        KotlinSupport.checkNotNullParameter(passphrase, "passphrase");
        this.ssid = ssid;
        this.captive = captive;
        this.passphrase = passphrase;
    }

    @Override
    public String toString() {
        return "WPA3(ssid=" + this.ssid + ", captive=" + this.captive + ", passphrase=" + this.passphrase + ')';
    }

    /**
     * Equal only to another Wpa3WifiNetwork whose SSID, captive flag and passphrase all match. A
     * Wpa2WifiNetwork with the same values is never equal to it.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wpa3WifiNetwork)) {
            return false;
        }
        Wpa3WifiNetwork that = (Wpa3WifiNetwork) other;
        if (!KotlinSupport.areEqual(this.ssid, that.ssid)) {
            return false;
        }
        if (this.captive != that.captive) {
            return false;
        }
        if (!KotlinSupport.areEqual(this.passphrase, that.passphrase)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.ssid.hashCode();
        // Fields are folded in the order ssid, captive, passphrase with a factor of 31, and the
        // flag adds 1231 for true or 1237 for false. For a non-captive network the result is
        // (ssid.hashCode()*31 + 1237)*31 + passphrase.hashCode().
        result = (result * 31 + (this.captive ? 1231 : 1237)) * 31;
        return result + this.passphrase.hashCode();
    }
}
