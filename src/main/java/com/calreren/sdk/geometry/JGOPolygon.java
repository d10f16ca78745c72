/*
 * Polygon of geographic points that also stores projected x/y coordinates for each point, written
 * by addPoint through one shared UtmProjection. The projection's zone and constants are fixed by
 * the first point added, so every later point is projected into that same zone. The list
 * constructor adds all the points, then builds smallestEnclosingCircle from their projected
 * coordinates and converts its centre back with the same projection. contains works on raw
 * latitude and longitude instead. Deserialization rebuilds the transient projection by adding the
 * points again.
 */
package com.calreren.sdk.geometry;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.geo.GeoCircles;
import geo.GeoPolygons;
import geo.UtmProjection;

import ua.l_2;

public final class JGOPolygon implements Serializable {
    public static final int $stable = 8;
    public static final GeoPolygons Companion = new GeoPolygons();
    private static final long serialVersionUID = 1L;
    /**
     * Final and set only in the constructors; later addPoint calls do not update it, and the
     * no-argument constructor leaves it null.
     */
    public final JGOCircle smallestEnclosingCircle;
    /**
     * Stays false until the first addPoint, and gates the one-time setup of utmProjection's
     * constants and zone.
     */
    private boolean isUtmInited;
    public final ArrayList<JGOPoint> points;
    /**
     * Transient, so readObject must rebuild it. addPoint also uses it as scratch space for easting
     * and northing.
     */
    public transient UtmProjection utmProjection;

    /**
     * isUtmInited keeps its default of false, so the first point added will choose the zone.
     */
    public JGOPolygon() {
        this.points = new ArrayList<>();
        this.utmProjection = new UtmProjection();
        this.smallestEnclosingCircle = null;
    }

    // Projects the point to UTM easting/northing; the projection is set up from the first point added.
    public final void addPoint(JGOPoint aPoint) {
        l_2.M(aPoint, "aPoint");
        boolean isUtmInited = this.isUtmInited;
        UtmProjection utmProjection = this.utmProjection;
        // Runs once per polygon, and again after deserialization; the constants set here are
        // shared by every later point.
        if (!isUtmInited) {
            this.isUtmInited = true;
            l_2.J(utmProjection);
            double d = aPoint.longitude;
            utmProjection.degToRad = 0.017453292519943295d;
            utmProjection.semiMajor = 6378206.0d;
            utmProjection.semiMinor = 6356584.0d;
            utmProjection.eccentricitySq = 0.006768470918181445d;
            utmProjection.radiusRatio = Math.sqrt(2.7535162938E11d) / utmProjection.semiMinor;
            utmProjection.scaleFactor = 0.9996d;
            double d2 = utmProjection.eccentricitySq;
            double d3 = d2 * d2;
            double d4 = d3 * d2;
            double d5 = d4 * d2;
            double d6 = (1.0d - d2) * utmProjection.semiMajor;
            double d7 = d2 * 0.75d;
            // These are series coefficients in the first to fourth powers of eccentricitySq, each
            // scaled by d6, which is (1 − eccentricitySq) times semiMajor.
            utmProjection.arcCoeff0 = (0.67291259765625d * d5 + (0.68359375d * d4 + (0.703125d * d3 + (d7 + 1.0d)))) * d6;
            utmProjection.arcCoeff1 = d6 / -2.0d * (1.07666015625d * d5 + (1.025390625d * d4 + (0.9375d * d3 + d7)));
            utmProjection.arcCoeff2 = (0.538330078125d * d5 + (0.41015625d * d4 + d3 * 0.234375d)) * (d6 / 4.0d);
            utmProjection.arcCoeff3 = (d5 * 0.15380859375d + d4 * 0.068359375d) * (d6 / -6.0d);
            // This is the central meridian of the first point's 6-degree zone, in radians. For
            // longitude 10, (180 − 10)/6 = 28.33 truncates to 28, plus 1 gives 29, and 183 − 29·6
            // = 9 degrees. For longitude −75 the result is −75.
            utmProjection.centralMeridianOffset = (183.0d - ((int) ((180.0d - d) / 6.0d) + 1) * 6.0d) * utmProjection.degToRad;
        }
        l_2.J(utmProjection);
        double d8 = aPoint.latitude;
        double d9 = aPoint.longitude;
        double degToRad = utmProjection.degToRad;
        double radians = d8 * degToRad;
        // The longitude offset is the central meridian minus the point's longitude, in radians.
        // Its odd powers feed easting and its even powers feed northing.
        double radians2 = utmProjection.centralMeridianOffset - degToRad * d9;
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        double d10 = sin / cos;
        double d11 = utmProjection.radiusRatio;
        double d12 = d11 * d11 * cos * cos;
        // d13 is semiMajor / √(1 − eccentricitySq·sin²lat) and is a factor in every series term
        // below; d12 is radiusRatio² times cos²lat.
        double d13 = utmProjection.semiMajor / Math.sqrt(1.0d - utmProjection.eccentricitySq * sin * sin);
        double d14 = Math.pow(cos, 3.0d) * d13 / 6.0d;
        double d15 = d10 * d10;
        double d16 = Math.pow(cos, 5.0d) * d13 / 120.0d;
        double d17 = 72.0d * d12 + (Math.pow(d10, 4.0d) + (5.0d - 18.0d * d10 * d10));
        double d18 = utmProjection.radiusRatio;
        double meridianArc = utmProjection.meridianArc(radians);
        double d19 = (d12 * 4.0d * d12 + (9.0d * d12 + (5.0d - d15))) * (Math.pow(cos, 3.0d) * (d13 / 24.0d * sin));
        double d20 = Math.pow(cos, 5.0d) * (d13 / 720.0d * sin);
        double d21 = d12 * 600.0d + (Math.pow(d10, 4.0d) + (61.0d - d10 * 58.0d * d10));
        double d22 = utmProjection.radiusRatio;
        double scaleFactor = utmProjection.scaleFactor;
        double d23 = Math.pow(radians2, 3.0d) * ((1.0d - d15 + d12) * d14) + d13 * cos * radians2;
        // The series is multiplied by scaleFactor and then 500000 is added. A point on the central
        // meridian has zero offset, so its easting is exactly 500000.
        utmProjection.easting = (Math.pow(radians2, 5.0d) * ((d17 - d18 * 58.0d * d18) * d16) + d23) * scaleFactor + 500000.0d;
        double scaleFactor2 = utmProjection.scaleFactor;
        double d24 = Math.pow(radians2, 4.0d) * d19 + (d13 / 2.0d * sin * cos * radians2 * radians2 + meridianArc);
        // Northing gets no added offset; on the central meridian it reduces to meridianArc(lat)
        // times scaleFactor.
        utmProjection.northing = (Math.pow(radians2, 6.0d) * ((d21 - 330.0d * d22 * d22) * d20) + d24) * scaleFactor2;
        l_2.J(utmProjection);
        double easting = utmProjection.easting;
        l_2.J(utmProjection);
        // setXY updates the caller's own point object, which is then stored without copying, so
        // the polygon and the caller share it.
        aPoint.setXY(easting, utmProjection.northing);
        this.points.add(aPoint);
    }

    // Incrementally builds the smallest circle enclosing all points, working on the UTM coordinates.
    public final JGOCircle constructEnclosingCircle() {
        JGOCircle circle = null;
        // An empty polygon has no circle. A one-point polygon yields a zero-radius circle at that
        // point.
        if (this.points.size() == 0) {
            return null;
        }
        // Iterates over a snapshot of the points, so the stored list is not changed.
        ArrayList arrayList = new ArrayList(this.points);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            JGOPoint point = (JGOPoint) arrayList.get(i);
            // A point already inside the current circle, within the 1e-12 slack, is skipped.
            // Otherwise the circle is rebuilt from a zero-radius circle at this point and grown
            // over all earlier points, so this point stays on its boundary.
            if (circle == null || !circle.containsByUtm(point)) {
                l_2.J(point);
                List subList = arrayList.subList(0, i);
                l_2.L(subList, "subList(...)");
                JGOCircle.Companion.getClass();
                circle = new JGOCircle(point, 0.0d);
                int size2 = subList.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    JGOPoint point1 = (JGOPoint) subList.get(i2);
                    l_2.J(circle);
                    if (!circle.containsByUtm(point1)) {
                        // When the circle still has zero radius, the two-point circle that
                        // circleFromDiameter builds from point and point1 becomes the new circle.
                        if (circle.radius == 0.0d) {
                            JGOCircle.Companion.getClass();
                            circle = GeoCircles.circleFromDiameter(point, point1);
                        } else {
                            // Otherwise, first try the two-point circle of point and point1, and
                            // keep it if it holds every point before point1. If not, search the
                            // three-point circles.
                            List subList2 = subList.subList(0, i2);
                            JGOCircle.Companion.getClass();
                            circle = GeoCircles.circleFromDiameter(point, point1);
                            if (!circle.containsByUtm((Collection) subList2)) {
                                circle = null;
                                JGOCircle leftCircle = null;
                                // cross gives the side of the chord from point to point1 on which
                                // point2 lies. Points exactly on that line have cross 0 and never
                                // become candidates.
                                for (JGOPoint point2 : (List<JGOPoint>) subList2) {
                                    JGOPoint chord = point1.subtract(point);
                                    double cross = chord.cross(point2.subtract(point));
                                    JGOCircle.Companion.getClass();
                                    JGOCircle candidate;
                                    // When two of the three points match under l_2.C, fall back to
                                    // the two-point circle of the distinct pair.
                                    if (l_2.C(point, point1)) {
                                        candidate = GeoCircles.circleFromDiameter(point, point2);
                                    } else if (l_2.C(point, point2)) {
                                        candidate = GeoCircles.circleFromDiameter(point, point1);
                                    } else if (l_2.C(point1, point2)) {
                                        candidate = GeoCircles.circleFromDiameter(point, point1);
                                    } else {
                                        double x = point.x;
                                        double y = point1.y;
                                        double y1 = point2.y;
                                        double x1 = point1.x;
                                        double y2 = point.y;
                                        // The denominator is zero when the three points are
                                        // collinear, and then no candidate is formed. For example,
                                        // (0,0), (1,1), (2,2) gives 2·((0−1)·2 + (2−0)·1 +
                                        // (1−2)·0) = 0.
                                        double denominator = ((y2 - y) * point2.x + ((y1 - y2) * x1 + (y - y1) * x)) * 2;
                                        if (denominator == 0.0d) {
                                            candidate = null;
                                        } else {
                                            // The centre coordinates combine each point's norm()
                                            // with coordinate differences over the shared
                                            // denominator. The radius is then measured from that
                                            // centre to point with distanceToPointUTM rather than
                                            // taken from the formula.
                                            double norm = point.norm();
                                            double d2 = (point1.y - point2.y) * norm;
                                            double norm1 = point1.norm();
                                            double d3 = (point2.y - point.y) * norm1 + d2;
                                            double norm2 = point2.norm();
                                            double centerX = ((point.y - point1.y) * norm2 + d3) / denominator;
                                            double norm3 = point.norm();
                                            double d5 = (point2.x - point1.x) * norm3;
                                            double norm4 = point1.norm();
                                            double d6 = (point.x - point2.x) * norm4 + d5;
                                            double norm5 = point2.norm();
                                            double centerY = ((point1.x - point.x) * norm5 + d6) / denominator;
                                            JGOPoint.Companion.getClass();
                                            JGOPoint center = new JGOPoint();
                                            center.x = centerX;
                                            center.y = centerY;
                                            candidate = new JGOCircle(center, center.distanceToPointUTM(point));
                                        }
                                    }
                                    if (candidate != null) {
                                        // Left of the chord (cross > 0), keep the candidate whose
                                        // centre lies farthest to the left; right of it, keep the
                                        // one farthest to the right. The right-side best is held
                                        // in circle, which was set to null above.
                                        if (cross > 0.0d && (leftCircle == null || chord.cross(candidate.center.subtract(point)) > chord.cross(leftCircle.center.subtract(point)))) {
                                            leftCircle = candidate;
                                        } else if (cross < 0.0d && (circle == null || chord.cross(candidate.center.subtract(point)) < chord.cross(circle.center.subtract(point)))) {
                                            circle = candidate;
                                        }
                                    }
                                }
                                // Take the left circle when there is no right one, or when its
                                // radius is no larger. If both are null, circle stays null.
                                if (circle == null || (leftCircle != null && leftCircle.radius <= circle.radius)) {
                                    circle = leftCircle;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result was computed in projected x/y, so its centre is converted back with the
        // projection that produced those coordinates. The radius is not changed here.
        if (circle != null) {
            JGOPoint center = circle.center;
            UtmProjection utmProjection = this.utmProjection;
            l_2.J(utmProjection);
            center.reverseUtm(utmProjection);
        }
        return circle;
    }

    // Winding-number test on latitude/longitude.
    public final boolean contains(JGOPoint aPoint) {
        l_2.M(aPoint, "aPoint");
        // Fewer than three vertices cannot enclose an area, so the result is false.
        if (this.points.size() < 3) {
            return false;
        }
        ArrayList arrayList = new ArrayList(this.points);
        // Appending the first vertex closes the ring, so the edge from the last vertex back to the
        // start is tested too.
        arrayList.add(arrayList.get(0));
        double d = aPoint.latitude;
        double d2 = aPoint.longitude;
        int size = arrayList.size() - 1;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            JGOPoint point = (JGOPoint) arrayList.get(i2);
            int i3 = i2 + 1;
            JGOPoint nextPoint = (JGOPoint) arrayList.get(i3);
            double d3 = point.latitude;
            // An upward edge adds 1 when the point is on its positive side, and a downward edge
            // subtracts 1 when the point is on its negative side; a zero term changes nothing.
            // Example with (lat,lon) square (0,0),(0,2),(2,2),(2,0) and point (1,1): edge
            // (0,2)→(2,2) gives 1·0 − 2·(−1) = 2 > 0, so the count becomes +1. Edge (2,0)→(0,0)
            // gives 2, which is not below 0. The count ends at 1, so the point is inside.
            if (d3 <= d) {
                double d4 = nextPoint.latitude;
                if (d4 > d) {
                    double d5 = point.longitude;
                    if (Double.compare(((d - d3) * (nextPoint.longitude - d5)) - ((d4 - d3) * (d2 - d5)), 0.0d) > 0) {
                        i++;
                    }
                }
            } else {
                double d6 = nextPoint.latitude;
                if (d6 <= d) {
                    double d7 = point.longitude;
                    if (Double.compare(((d - d3) * (nextPoint.longitude - d7)) - ((d6 - d3) * (d2 - d7)), 0.0d) < 0) {
                        i--;
                    }
                }
            }
        }
        // Any non-zero count, positive or negative, means inside, so the direction in which the
        // vertices wind does not matter.
        return i != 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The comparison depends on order: the vertex counts must match, and the points at each
        // index must match under l_2.C.
        if (!(obj instanceof JGOPolygon)) {
            return false;
        }
        JGOPolygon polygon = (JGOPolygon) obj;
        if (this.points.size() != polygon.points.size()) {
            return false;
        }
        int size = this.points.size();
        for (int i = 0; i < size; i++) {
            Object obj2 = this.points.get(i);
            l_2.L(obj2, "get(...)");
            JGOPoint point = (JGOPoint) obj2;
            Object obj3 = polygon.points.get(i);
            l_2.L(obj3, "get(...)");
            if (!l_2.C(point, (JGOPoint) obj3)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the vertex count, which equal polygons always share. This keeps it consistent
        // with equals, but all polygons of the same size collide.
        return this.points.size();
    }

    /**
     * Rebuilds the transient projection and adds the points again, so the zone is reset from the
     * first point and every x/y is recomputed. smallestEnclosingCircle comes back from the stream
     * as stored and is not recomputed.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.utmProjection = new UtmProjection();
        this.isUtmInited = false;
        // A copy is needed because addPoint appends to points, and iterating the live list while
        // it grows would fail.
        ArrayList<JGOPoint> saved = new ArrayList<>(this.points);
        this.points.clear();
        for (JGOPoint point : saved) {
            addPoint(point);
        }
    }

    /**
     * Every point goes through addPoint, so the first element chooses the zone and each point's
     * x/y is set before the enclosing circle is built from them.
     */
    public JGOPolygon(ArrayList<JGOPoint> points) {
        l_2.M(points, "points");
        this.points = new ArrayList<>();
        this.utmProjection = new UtmProjection();
        for (JGOPoint point : points) {
            l_2.J(point);
            addPoint(point);
        }
        this.smallestEnclosingCircle = constructEnclosingCircle();
    }
}
