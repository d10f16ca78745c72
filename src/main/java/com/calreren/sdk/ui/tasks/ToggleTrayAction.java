/*
 * Immutable TrayAction carrying a size, an edge and a ttlExpired flag, with value-based equals and
 * hashCode over all three fields.
 */
package com.calreren.sdk.ui.tasks;

import com.calreren.sdk.ui.JGOTray;

public final class ToggleTrayAction extends TrayAction {
    public final float size;
    public final JGOTray.Edge edge;
    public final boolean ttlExpired;

    public ToggleTrayAction(float size, JGOTray.Edge edge, boolean ttlExpired) {
        ua.l_2.M(edge, "edge");
        this.size = size;
        this.edge = edge;
        this.ttlExpired = ttlExpired;
    }

    @Override
	public final String toString() {
        StringBuilder sb = new StringBuilder("Toggle(size=").append(this.size).append(", edge=").append(this.edge).append(", ttlExpired=");
        return android.support.v4.media.b_2.s(sb, this.ttlExpired, ')');
    }

    @Override
	public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToggleTrayAction)) return false;
        ToggleTrayAction other = (ToggleTrayAction) o;
        // Float.compare counts NaN equal to NaN and 0f unequal to -0f, which matches the
        // floatToIntBits hash below.
        if (Float.compare(this.size, other.size) != 0) return false;
        // edge is compared by reference, not by equals.
        if (this.edge != other.edge) return false;
        return this.ttlExpired == other.ttlExpired;
    }

    @Override
	public final int hashCode() {
        int hash = Float.floatToIntBits(this.size);
        int result = hash * 31;
        int prime = this.edge.hashCode();
        // Booleans hash as 1231 or 1237; for example size 0f, an edge hash of 5 and ttlExpired
        // true give (0*31+5)*31+1231 = 1386.
        return (result + prime) * 31 + (this.ttlExpired ? 1231 : 1237);
    }
}
