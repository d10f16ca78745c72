/*
 * Immutable value that wraps a single map of extra submit parameters. Equality, hash code and text
 * form are all taken from that map, so two instances with equal maps act as the same key.
 */
package com.calreren.sdk.integration.oasis;

import java.util.Map;

import ua.l_2;

public final class Connect {
    /**
     * Stored as the reference passed in, not copied, so later changes to that map change this
     * object's hash code.
     */
    public final Map extraSubmitParams;

    public Connect(Map extraSubmitParams) {
        l_2.M(extraSubmitParams, "extraSubmitParams");
        this.extraSubmitParams = extraSubmitParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connect)) {
            return false;
        }
        return l_2.C(this.extraSubmitParams, ((Connect) obj).extraSubmitParams);
    }

    @Override
    public final int hashCode() {
        return this.extraSubmitParams.hashCode();
    }

    @Override
    public final String toString() {
        return "Connect(extraSubmitParams=" + this.extraSubmitParams + ")";
    }
}
