/*
 * Connection state while scanning, carrying the extra submit params. StateCollector reports it as
 * SCANNING and clears the session id and device data.
 */
package com.calreren.sdk.integration.oasis;

import java.util.Map;

import ua.l_2;

public final class Scanning implements ConnectionState {
    public final Map extraSubmitParams;

    public Scanning(Map extraSubmitParams) {
        l_2.M(extraSubmitParams, "extraSubmitParams");
        this.extraSubmitParams = extraSubmitParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scanning)) {
            return false;
        }
        return l_2.C(this.extraSubmitParams, ((Scanning) obj).extraSubmitParams);
    }

    @Override
    public final int hashCode() {
        // Uses only the map's hash, matching equals, which compares only the map.
        return this.extraSubmitParams.hashCode();
    }

    @Override
    public final String toString() {
        return "Scanning(extraSubmitParams=" + this.extraSubmitParams + ")";
    }
}
