/*
 * Circle given by a centre point and a radius, with two membership tests. contains measures with
 * GeoUtils.distanceMeters against a strict bound. containsByUtm measures in projected coordinates
 * with a tiny slack, so points on the boundary count as inside. The collection overloads apply the
 * matching single-point test to each point and stop at the first miss.
 */
package com.calreren.sdk.geometry;

import com.calreren.sdk.util.GeoUtils;

import java.io.Serializable;
import java.util.Collection;

import app.geo.GeoCircles;

import ua.l_2;

public final class JGOCircle implements Serializable {
    public static final int $stable = 8;
    public static final GeoCircles Companion = new GeoCircles();
    private static final long serialVersionUID = 1L;
    public final JGOPoint center;
    public final double radius;

    public JGOCircle(JGOPoint center, double radius) {
        l_2.M(center, "center");
        this.center = center;
        this.radius = radius;
    }

    public final boolean contains(JGOPoint aPoint) {
        l_2.M(aPoint, "aPoint");
        // The test is strictly less-than, so a point exactly one radius away is outside.
        return GeoUtils.distanceMeters(this.center, aPoint) < this.radius;
    }

    public final boolean containsByUtm(JGOPoint p) {
        l_2.M(p, "p");
        // The 1e-12 slack keeps the points that define a circle inside it despite rounding, since
        // those points lie on its edge. The enclosing-circle builder in JGOPolygon tests with this
        // method.
        return this.center.distanceToPointUTM(p) <= this.radius + 1.0E-12d;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof JGOCircle)) {
            return false;
        }
        JGOCircle circle = (JGOCircle) obj;
        if (!l_2.C(this.center, circle.center)) {
            return false;
        }
        double d = this.radius;
        double d2 = circle.radius;
        // A NaN radius makes the circle unequal to everything, itself included. Otherwise radii
        // within 1e-5 of each other match; for example, 10.0 and 10.000004 compare equal.
        return !Double.isNaN(d) && !Double.isNaN(d2) && Math.abs(d - d2) < 1.0E-5d;
    }

    @Override
    public int hashCode() {
        // Radius is left out because equals compares radii with a tolerance.
        return this.center.hashCode();
    }

    @Override
    public String toString() {
        return "JGOCircle(" + this.center.latitude + "," + this.center.longitude + "," + this.radius + ")";
    }

    /**
     * An empty collection returns true.
     */
    public final boolean containsByUtm(Collection<JGOPoint> points) {
        l_2.M(points, "points");
        for (JGOPoint point : points) {
            if (!containsByUtm(point)) {
                return false;
            }
        }
        return true;
    }

    public final boolean contains(Collection<JGOPoint> points) {
        l_2.M(points, "points");
        for (JGOPoint point : points) {
            if (!contains(point)) {
                return false;
            }
        }
        return true;
    }
}
