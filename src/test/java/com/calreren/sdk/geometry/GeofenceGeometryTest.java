/*
 * Checks the geometry behind geofences. A 0.01° by 0.01° square of corners is tested against
 * points inside and outside it, and against a two-point polygon that contains nothing. The
 * square's smallest enclosing circle is checked for its radius and center, and an empty polygon
 * gives no circle. A polygon fence is checked for the events it reports as fixes move in and out.
 */
package com.calreren.sdk.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.geo.PointFactory;
import com.calreren.sdk.location.fences.JGOPolygonFence;
import org.junit.Test;

/** The geometry that geofences rest on: polygon containment and the smallest enclosing circle. */
public class GeofenceGeometryTest {

    /**
     * The corners go round the square in order, so its edges do not cross.
     */
    private static JGOPolygon square() {
        JGOPolygon polygon = new JGOPolygon();
        polygon.addPoint(PointFactory.fromLatLng(36.100, -115.180));
        polygon.addPoint(PointFactory.fromLatLng(36.100, -115.170));
        polygon.addPoint(PointFactory.fromLatLng(36.110, -115.170));
        polygon.addPoint(PointFactory.fromLatLng(36.110, -115.180));
        return polygon;
    }

    @Test
    public void polygonContainsInsideNotOutside() {
        JGOPolygon polygon = square();
        assertTrue(polygon.contains(PointFactory.fromLatLng(36.105, -115.175)));
        assertFalse(polygon.contains(PointFactory.fromLatLng(36.120, -115.175)));
        assertFalse(polygon.contains(PointFactory.fromLatLng(36.105, -115.160)));

        // Two points enclose no area, so even the segment's midpoint does not count as inside.
        JGOPolygon line = new JGOPolygon();
        line.addPoint(PointFactory.fromLatLng(36.100, -115.180));
        line.addPoint(PointFactory.fromLatLng(36.110, -115.170));
        assertFalse(line.contains(PointFactory.fromLatLng(36.105, -115.175)));
    }

    @Test
    public void enclosingCircleCoversTheCorners() {
        // The diagonal is √(900² + 1110²), about 1429 m, so half of it is about 714 m. The
        // assertion allows 15 m for the rounding in the side lengths.
        JGOCircle circle = square().constructEnclosingCircle();
        // The square is about 900 m by 1110 m, so the circle's radius is half its diagonal.
        assertEquals(714, circle.radius, 15);
        assertTrue(circle.contains(PointFactory.fromLatLng(36.105, -115.175)));
        assertFalse(circle.contains(PointFactory.fromLatLng(36.120, -115.175)));
        // The center is the square's midpoint, halfway between 36.100 and 36.110 and between
        // -115.180 and -115.170.
        assertEquals(36.105, circle.center.latitude, 0.001);
        assertEquals(-115.175, circle.center.longitude, 0.001);
        assertNull(new JGOPolygon().constructEnclosingCircle());
    }

    @Test
    public void fenceGivesEnterOnceAndExitOnlyFromInside() {
        // The fence remembers the last fix's side, so each call's event depends on the one before
        // it.
        JGOPolygonFence fence = new JGOPolygonFence(square());
        assertEquals(0, fence.getFenceEventForLocation(36.120, -115.175)); // first fix outside: no event
        assertEquals(1, fence.getFenceEventForLocation(36.105, -115.175)); // outside -> inside: enter
        assertEquals(0, fence.getFenceEventForLocation(36.106, -115.176)); // still inside: nothing
        assertEquals(2, fence.getFenceEventForLocation(36.120, -115.175)); // inside -> outside: exit
        assertEquals(0, fence.getFenceEventForLocation(36.130, -115.175));
    }
}
