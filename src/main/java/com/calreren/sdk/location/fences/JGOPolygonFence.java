/*
 * Polygon-shaped fence that tests a latitude and longitude against its polygon and feeds the
 * result to the base status tracker; GeofenceManager measures its distance through
 * polygon.smallestEnclosingCircle.
 */
package com.calreren.sdk.location.fences;

import com.calreren.sdk.geometry.JGOPolygon;

import app.geo.PointFactory;

import ua.l_2;

public final class JGOPolygonFence extends JGOFence {
    public static final int $stable = 8;
    private static final long serialVersionUID = 1;
    public static final PolygonFenceCompanion Companion = new PolygonFenceCompanion();
    public final JGOPolygon polygon;

    public JGOPolygonFence(JGOPolygon jGOPolygon) {
        l_2.M(jGOPolygon, "polygon");
        this.polygon = jGOPolygon;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JGOPolygonFence) && super.equals(obj) && l_2.C(this.polygon, ((JGOPolygonFence) obj).polygon);
    }

    /**
     * Containment uses the full polygon, not its enclosing circle, and yields only inside or
     * outside, so updateFenceStatus returns enter, exit or none.
     */
    public final int getFenceEventForLocation(double d, double d2) {
        return super.updateFenceStatus(this.polygon.contains(PointFactory.fromLatLng(d, d2)) ? JGOFence.access$getFENCE_STATUS_INSIDE$cp() : JGOFence.access$getFENCE_STATUS_OUTSIDE$cp());
    }
}
