/*
 * Value that holds a passcode together with extra submit params, with equality and hashing over
 * both fields.
 */
package com.calreren.sdk.integration.oasis;

import java.util.Map;

import ua.l_2;

public final class PairWithCode {
    public final Map extraSubmitParams;
    public final String passcode;

    /**
     * Unlike Connect and Connecting, the constructor checks neither argument. Because hashCode
     * dereferences both fields, a null passcode or map makes hashCode throw NullPointerException.
     */
    public PairWithCode(String passcode, Map extraSubmitParams) {
        this.passcode = passcode;
        this.extraSubmitParams = extraSubmitParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairWithCode)) {
            return false;
        }
        PairWithCode pairWithCode = (PairWithCode) obj;
        if (!l_2.C(this.passcode, pairWithCode.passcode)) {
            return false;
        }
        return l_2.C(this.extraSubmitParams, pairWithCode.extraSubmitParams);
    }

    @Override
    public final int hashCode() {
        // Passcode hash times 31 plus the map hash.
        return this.extraSubmitParams.hashCode() + (this.passcode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PairWithCode(passcode=" + this.passcode + ", extraSubmitParams=" + this.extraSubmitParams + ")";
    }
}
