/*
 * Immutable event saying whether cash-out mode is enabled; two events are equal when the flag
 * matches.
 */
package com.calreren.sdk.integration.igt;

public final class CashOutModeEvent implements IGTEvent {
    public final boolean enabled;

    public CashOutModeEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.s(new StringBuilder("CashOutMode(enabled="), enabled, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashOutModeEvent)) {
            return false;
        }
        CashOutModeEvent other = (CashOutModeEvent) o;
        return enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        return enabled ? 1231 : 1237;
    }
}
