/*
 * Holds one call argument value together with an ellipsis flag, and gives it value equality over
 * both fields.
 */
package com.calreren.sdk.telvivia;

import intrinsics.Intrinsics;

public final class Argument {
    public final boolean ellipsis;
    public final Object value;

    public Argument(Object obj, boolean z6) {
        this.value = obj;
        this.ellipsis = z6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Argument)) {
            return false;
        }
        Argument argument = (Argument) obj;
        // Both fields must agree: the values are compared through Intrinsics.areEqual and the
        // flags directly.
        if (!Intrinsics.areEqual(this.value, argument.value) || this.ellipsis != argument.ellipsis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int valueHash;
        Object obj = this.value;
        // A null value hashes as 0, so hashCode never fails on a null argument.
        if (obj == null) {
            valueHash = 0;
        } else {
            valueHash = obj.hashCode();
        }
        // Example: a null value with ellipsis true gives 0 * 31 + Boolean.hashCode(true), which is
        // 1231.
        return Boolean.hashCode(this.ellipsis) + (valueHash * 31);
    }

    public final String toString() {
        return "Argument(value=" + this.value + ", ellipsis=" + this.ellipsis + ')';
    }
}
