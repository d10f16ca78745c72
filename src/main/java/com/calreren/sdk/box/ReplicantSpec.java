/*
 * Value pair of an integer index and an optional data object, compared and hashed on both fields.
 */
package com.calreren.sdk.box;

public final class ReplicantSpec {

    public final int index;

    public final Object data;

    public ReplicantSpec(int index, Object data) {
        this.index = index;
        this.data = data;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplicantSpec)) return false;
        ReplicantSpec replicantSpec = (ReplicantSpec) o;
        if (this.index != replicantSpec.index) return false;
        if (!runtime.Intrinsics.areEqual(this.data, replicantSpec.data)) return false;
        return true;
    }

    public final int hashCode() {
        // Computes index * 31 plus the data's hash, with null data counting as 0. This matches
        // equals, which compares the same two fields.
        return (this.index * 31)
                + (this.data == null ? 0 : this.data.hashCode());
    }

    public final String toString() {
        return "JGOReplicantSpec(" + "index=" + this.index + ", data=" + this.data + ")";
    }
}
