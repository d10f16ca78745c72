/*
 * Circle-shaped fence that tests a latitude and longitude against its circle and feeds the result
 * to the base status tracker.
 */
package com.calreren.sdk.location.fences;

import com.calreren.sdk.geometry.JGOCircle;

import app.geo.PointFactory;

import ua.l_2;

public final class JGOCircleFence extends JGOFence {
    public static final int $stable = 8;
    private static final long serialVersionUID = 1;
    public static final CircleFenceCompanion Companion = new CircleFenceCompanion();
    public final JGOCircle circle;

    public JGOCircleFence(JGOCircle jGOCircle) {
        l_2.M(jGOCircle, "circle");
        this.circle = jGOCircle;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JGOCircleFence) && super.equals(obj) && l_2.C(this.circle, ((JGOCircleFence) obj).circle);
    }

    /**
     * Stores only FENCE_STATUS_INSIDE or FENCE_STATUS_OUTSIDE, never unknown or
     * inside-enclosing-circle; GeofenceManager passes latitude as d and longitude as d2.
     */
    public final int getFenceEventForLocation(double d, double d2) {
        return super.updateFenceStatus(this.circle.contains(PointFactory.fromLatLng(d, d2)) ? JGOFence.access$getFENCE_STATUS_INSIDE$cp() : JGOFence.access$getFENCE_STATUS_OUTSIDE$cp());
    }
}
