/*
 * Geometry helpers for radial gradients: a box's start point and the straight-line distance
 * between two points.
 */
package com.calreren.sdk.box;

import com.calreren.sdk.parsers.ParseStack;

public final class PointUtils {
    public static float distance(Point point, Point other) {
        util.KotlinHelpers.checkParamNotNull(other, "other");
        // Euclidean distance through Math.hypot, so (0,0) to (3,4) gives 5.
        return (float) Math.hypot(point.x - other.x, point.y - other.y);
    }

    public static Point positionOf(RadialGradientBox radialGradientBox, ParseStack context) {
        util.KotlinHelpers.checkParamNotNull(radialGradientBox, "node");
        return new Point(((Number) radialGradientBox.startX.evaluate(context)).floatValue(), ((Number) radialGradientBox.startY.evaluate(context)).floatValue());
    }
}
