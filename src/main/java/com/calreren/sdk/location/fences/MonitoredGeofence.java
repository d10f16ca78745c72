/*
 * Holds an identifier and a circle as a value, with both fields final. Equality, hashing and the
 * text form all read those same two fields, so two instances built from an equal id and an equal
 * circle behave as one key in hash-based sets or maps.
 */
package com.calreren.sdk.location.fences;

import com.calreren.sdk.geometry.JGOCircle;

import ua.l_2;

/**
 * Pairs an identifier with a circle. Equality compares both.
 */
public final class MonitoredGeofence {
    public final JGOCircle circle;
    public final String identifier;

    public MonitoredGeofence(String str, JGOCircle jGOCircle) {
        l_2.M(str, "id");
        this.identifier = str;
        this.circle = jGOCircle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing an object with itself returns at once, before any field is read.
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MonitoredGeofence)) {
            return false;
        }
        MonitoredGeofence other = (MonitoredGeofence) obj;

        // The identifiers are compared first, so objects with different ids return false without
        // comparing their circles.
        String str = other.identifier;
        if (!l_2.C(this.identifier, str)) {
            return false;
        }

        if (!l_2.C(this.circle, other.circle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects get equal hashes.
        return this.circle.hashCode() + (this.identifier.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Geofence" rather than the class name, for example
        // Geofence(id=home, circle=…) followed by the circle's own text.
        return "Geofence(id=" + this.identifier + ", circle=" + this.circle + ")";
    }
}
