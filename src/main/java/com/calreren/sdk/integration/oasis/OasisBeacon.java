/*
 * Immutable description of one beacon: idle, passive, kiosk and verified flags, a one-byte
 * property id, a beacon id and a peripheral id. Equality compares all seven fields. hashCode folds
 * them in declaration order with multiplier 31 and uses 1231/1237 for the booleans.
 */
package com.calreren.sdk.integration.oasis;

import ua.l_2;

public final class OasisBeacon {
    public static final OasisBeaconCompanion Companion = new OasisBeaconCompanion();
    public final boolean idle;
    public final boolean passive;
    public final boolean isKiosk;
    /**
     * Signed byte, so values above 127 are negative when added into hashCode.
     */
    public final byte propertyId;
    public final String beaconId;
    public final boolean verified;
    public final String peripheralId;

    public OasisBeacon(boolean idle, boolean passive, boolean isKiosk, byte propertyId, String beaconId, boolean verified, String peripheralId) {
        this.idle = idle;
        this.passive = passive;
        this.isKiosk = isKiosk;
        this.propertyId = propertyId;
        this.beaconId = beaconId;
        this.verified = verified;
        this.peripheralId = peripheralId;
    }

    @Override
    public final int hashCode() {
        // Worked example: with all three flags false, the first three terms give
        // (1237*31+1237)*31+1237 = 1228341. propertyId is then added and the sum multiplied by 31.
        int i = ((((this.idle ? 1231 : 1237) * 31 + (this.passive ? 1231 : 1237)) * 31 + (this.isKiosk ? 1231 : 1237)) * 31 + this.propertyId) * 31;
        int i1 = (le.b_2.b(this.beaconId, i, 31) + (!this.verified ? 1237 : 1231)) * 31;
        // Calls hashCode on peripheralId directly with no null guard.
        return this.peripheralId.hashCode() + i1;
    }

    @Override
    public final String toString() {
        // The text form is labelled JGOOasisBeacon, not OasisBeacon, so logs show that label.
        StringBuilder sb = new StringBuilder("JGOOasisBeacon(idle=");
        sb.append(this.idle);
        sb.append(", passive=");
        sb.append(this.passive);
        sb.append(", isKiosk=");
        sb.append(this.isKiosk);
        sb.append(", propertyId=");
        sb.append((Object) ma.j_2.a(this.propertyId));
        sb.append(", beaconId=");
        sb.append(this.beaconId);
        sb.append(", verified=");
        sb.append(this.verified);
        sb.append(", peripheralId=");
        return android.support.v4.media.b_2.q(sb, this.peripheralId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OasisBeacon)) {
            return false;
        }
        OasisBeacon oasisBeacon = (OasisBeacon) obj;
        if (this.idle != oasisBeacon.idle) {
            return false;
        }
        if (this.passive != oasisBeacon.passive) {
            return false;
        }
        if (this.isKiosk != oasisBeacon.isKiosk) {
            return false;
        }
        if (this.propertyId != oasisBeacon.propertyId) {
            return false;
        }
        if (!l_2.C(this.beaconId, oasisBeacon.beaconId)) {
            return false;
        }
        if (this.verified != oasisBeacon.verified) {
            return false;
        }
        return l_2.C(this.peripheralId, oasisBeacon.peripheralId);
    }
}
