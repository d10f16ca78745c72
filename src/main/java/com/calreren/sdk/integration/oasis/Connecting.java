/*
 * Connection state while a connection is being set up, holding the pairing code, an optional
 * peripheral id and the extra submit params. StateCollector reports it as CONNECTING and clears
 * the session id and device data, because no pairing result exists yet.
 */
package com.calreren.sdk.integration.oasis;

import java.util.Map;

import ua.l_2;

public final class Connecting implements ConnectionState {
    public final String pairingCode;
    /**
     * Nullable: only pairingCode and extraSubmitParams pass through the constructor checks, and
     * hashCode counts a null id as 0.
     */
    public final String peripheralId;
    public final Map extraSubmitParams;

    public Connecting(String pairingCode, String peripheralId, Map extraSubmitParams) {
        l_2.M(pairingCode, "pairingCode");
        l_2.M(extraSubmitParams, "extraSubmitParams");
        this.pairingCode = pairingCode;
        this.peripheralId = peripheralId;
        this.extraSubmitParams = extraSubmitParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connecting)) {
            return false;
        }
        Connecting connecting = (Connecting) obj;
        if (!l_2.C(this.pairingCode, connecting.pairingCode)) {
            return false;
        }
        if (!l_2.C(this.peripheralId, connecting.peripheralId)) {
            return false;
        }
        return l_2.C(this.extraSubmitParams, connecting.extraSubmitParams);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.pairingCode.hashCode() * 31;
        String str = this.peripheralId;
        // Folds the fields in declaration order: (pairingCode*31 + peripheralId)*31 +
        // extraSubmitParams. Reordering the fields would change every hash value.
        return this.extraSubmitParams.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Connecting(pairingCode=" + this.pairingCode + ", peripheralId=" + this.peripheralId + ", extraSubmitParams=" + this.extraSubmitParams + ")";
    }
}
