package geo;

/**
 * A transverse Mercator (UTM) projection. JGOPolygon sets it up from its first point (ellipsoid,
 * scale factor, meridian arc coefficients, central meridian) and projects each point into
 * easting and northing; JGOPoint.reverseUtm turns easting/northing back into degrees. Angles are
 * in radians.
 */
public final class UtmProjection {
    /** Radians per degree. */
    public double degToRad;
    /** Semi-major axis a of the ellipsoid, in metres. */
    public double semiMajor;
    /** Semi-minor axis b of the ellipsoid, in metres. */
    public double semiMinor;
    /** First eccentricity squared, e^2. */
    public double eccentricitySq;
    /** Second eccentricity e' = sqrt(a^2 - b^2) / b. */
    public double radiusRatio;
    /** Scale factor on the central meridian (0.9996 for UTM). */
    public double scaleFactor;
    /** Meridian arc series: M(phi) = c0 phi + c1 sin 2phi + c2 sin 4phi + c3 sin 6phi. */
    public double arcCoeff0;
    public double arcCoeff1;
    public double arcCoeff2;
    public double arcCoeff3;
    /** Longitude of the zone's central meridian, in radians. */
    public double centralMeridianOffset;
    /** The last projected point. */
    public double easting;
    public double northing;

    /** Length of the meridian from the equator to latitude phi (radians), in metres. */
    public final double meridianArc(double phi) {
        return arcCoeff0 * phi + arcCoeff1 * Math.sin(2.0d * phi) + arcCoeff2 * Math.sin(4.0d * phi)
                + arcCoeff3 * Math.sin(6.0d * phi);
    }

    // The same values under the names JGOPoint.reverseUtm reads.

    public final double getRadiansPerDegree() {
        return degToRad;
    }

    public final double getSemiMajorAxis() {
        return semiMajor;
    }

    public final double getEccentricitySquared() {
        return eccentricitySq;
    }

    public final double getSecondEccentricity() {
        return radiusRatio;
    }

    /** The meridian arc per radian of latitude (the series' leading coefficient). */
    public final double getRectifyingRadius() {
        return arcCoeff0;
    }

    public final double getCentralMeridian() {
        return centralMeridianOffset;
    }
}
