/*
 * Number style pairing a unit display option with a distance unit. equals compares both fields by
 * identity, and the hash is unitDisplay.hashCode() * 31 + unit.hashCode().
 */
package com.calreren.sdk.util;

public final class UnitStyle implements NumberStyle {

    public final JGOUnitDisplay unitDisplay;

    public final JGODistanceUnit unit;

    /**
     * Both arguments go through ua.l_2.M before they are stored.
     */
    public UnitStyle(JGOUnitDisplay unitDisplay, JGODistanceUnit unit) {
        ua.l_2.M(unitDisplay, "unitDisplay");
        ua.l_2.M(unit, "unit");
        this.unitDisplay = unitDisplay;
        this.unit = unit;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitStyle)) {
            return false;
        }
        UnitStyle unitStyle = (UnitStyle) other;
        if (this.unitDisplay != unitStyle.unitDisplay) {
            return false;
        }
        return this.unit == unitStyle.unit;
    }

    public final int hashCode() {
        return this.unit.hashCode() + (this.unitDisplay.hashCode() * 31);
    }

    public final String toString() {
        // Prints both fields, e.g. "UnitStyle(unitDisplay=SHORT, unit=...)".
        return "UnitStyle(unitDisplay=" + this.unitDisplay + ", unit=" + this.unit + ')';
    }
}
