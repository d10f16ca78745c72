/*
 * Session state for a live connection that is in range, holding the pairing result and an optional
 * peripheral id. It returns its pairing result through SessionState, so StateCollector can read it
 * without checking the concrete type. Equality and hashing cover both fields.
 */
package com.calreren.sdk.integration.oasis;

import ua.l_2;

public final class ConnectedInRange implements SessionState {
    public final PairingResult session;
    /**
     * May be null: the constructor checks only session, and hashCode counts a null id as 0.
     */
    public final String peripheralId;

    public ConnectedInRange(PairingResult session, String peripheralId) {
        l_2.M(session, "session");
        this.session = session;
        this.peripheralId = peripheralId;
    }

    @Override
    public final PairingResult getSession() {
        return this.session;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConnectedInRange(session=");
        sb.append(this.session);
        sb.append(", peripheralId=");
        return android.support.v4.media.b_2.q(sb, this.peripheralId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedInRange)) {
            return false;
        }
        ConnectedInRange connectedInRange = (ConnectedInRange) obj;
        if (!l_2.C(this.session, connectedInRange.session)) {
            return false;
        }
        return l_2.C(this.peripheralId, connectedInRange.peripheralId);
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination of the two fields. The result is the session hash times 31
        // plus the id hash, so a null id adds nothing.
        int hashCode = this.session.hashCode() * 31;
        String str = this.peripheralId;
        return hashCode + (str == null ? 0 : str.hashCode());
    }
}
