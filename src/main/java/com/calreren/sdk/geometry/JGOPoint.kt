/*
 * Holds a point with geographic latitude and longitude plus planar x and y, and each pair is set
 * independently. Vector helpers work on x and y, while the circle and polygon distances go through
 * GeoUtils on latitude and longitude. reverseUtm derives latitude and longitude from x and y with
 * a UtmProjection's parameters, so the planar values must be set first. Equality compares latitude
 * and longitude within 1e-05 and ignores x and y.
 */
package com.calreren.sdk.geometry

import com.calreren.sdk.util.BitmapUtils
import com.calreren.sdk.util.GeoUtils
import geo.UtmProjection
import java.io.Serializable
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class JGOPoint() : Serializable {
    @JvmField
    var latitude = 0.0

    @JvmField
    var longitude = 0.0

    @JvmField
    var x = 0.0

    @JvmField
    var y = 0.0

    @Suppress("unused")
    fun setXY(x : Double, y: Double) {
        this.x = x
        this.y = y
    }

    @Suppress("unused")
    fun subtract(p: JGOPoint): JGOPoint {
        val point = JGOPoint()
        point.x = x - p.x
        point.y = y - p.y
        return point
    }

    /**
     * Returns the squared length, without a root: (3,4) gives 25.
     */
    @Suppress("unused")
    fun norm(): Double = x * x + y * y

    /**
     * The z component of the 2D cross product; it is positive when p lies counter-clockwise of
     * this, e.g. (1,0) with (0,1) gives 1.
     */
    @Suppress("unused")
    fun cross(p: JGOPoint): Double = x * p.y - y * p.x

    @Suppress("unused")
    fun distanceToPointUTM(p: JGOPoint): Double = hypot(
        x = x.toDouble() - p.x,
        y = y.toDouble() - p.y
    )

    /**
     * Negative when the point lies inside the circle; the radius is subtracted as meters.
     */
    @Suppress("unused")
    fun distanceToCircle_meters(circle: JGOCircle): Double =
        GeoUtils.distanceMeters(this, circle.center) - circle.radius

    /**
     * The radius is converted from meters to miles before subtracting, so it must be in meters.
     */
    @Suppress("unused")
    fun distanceToCircle_miles(circle: JGOCircle): Double =
        GeoUtils.distanceMiles(this, circle.center) - circle.radius * 0.000621371

    /**
     * Checks every edge, including the closing one from the last point to the first; a null or
     * empty polygon returns Double.MAX_VALUE.
     */
    @Suppress("unused")
    fun distanceToPolygon_meters(polygon: JGOPolygon?): Double {
        var result = Double.MAX_VALUE
        if (polygon == null) return result
        val points = polygon.points
        val size = points.size
        for (i1 in 0 until size) {
            val i2 = if (i1 + 1 == size) {
                0
            } else {
                i1 + 1
            }

            val dbp1 = points[i1]
            val dbp2 = points[i2]
            var loa = fromLatLng(dbp1.latitude, dbp1.longitude)
            var lob = fromLatLng(dbp2.latitude, dbp2.longitude)
            var testPoint = lob
            // bisect the edge towards the point closest to this one
            for (i in 0 until 30) {
                val d1 = GeoUtils.distanceMiles(this, loa)
                val d2 = GeoUtils.distanceMiles(this, lob)
                val lat1 = BitmapUtils.toRadians(loa.latitude)
                val lng1 = BitmapUtils.toRadians(loa.longitude)
                val lat2 = BitmapUtils.toRadians(lob.latitude)
                val lng2 = BitmapUtils.toRadians(lob.longitude - loa.longitude)
                // These lines compute the great-circle midpoint of loa and lob, with lng2 as the
                // longitude difference.
                val x = cos(lat2) * cos(lng2) + cos(lat1)
                val y = cos(lat2) * sin(lng2)
                val z = sin(lat1) + sin(lat2)
                val pointLat =
                    (atan2(
                        z,
                        sqrt(y * y + x * x)
                    ) * 180) / PI
                // Adding 3π, taking the remainder by 2π and subtracting π wraps the longitude into
                // [-π, π): 3.5 rad becomes about -2.78.
                val pointLon =
                    (atan2(
                        y,
                        x
                    ) + lng1 + 3 * PI) % (2 * PI) - PI
                testPoint = fromLatLng(pointLat, (pointLon * 180) / PI)
                // The farther end moves to the midpoint, so after 30 halvings the segment is 2^-30
                // of the edge and testPoint lies near the end closest to this point.
                if (d1 > d2) {
                    loa = testPoint
                } else {
                    lob = testPoint
                }
            }
            val testPointDistance = GeoUtils.distanceMeters(this, testPoint)
            if (testPointDistance < result) {
                result = testPointDistance
            }
        }
        return result
    }

    @Suppress("unused")
    fun distanceToPolygon_miles(polygon: JGOPolygon?): Double {
        val distanceMeters = distanceToPolygon_meters(polygon)
        // The MAX_VALUE sentinel is passed through unconverted; otherwise 1000 m gives 0.621371
        // miles.
        return if (distanceMeters != Double.MAX_VALUE) {
            0.000621371 * distanceMeters
        } else {
            Double.MAX_VALUE
        }
    }

    /**
     * Inverts a transverse Mercator projection: it removes the 500000 false easting, finds the
     * footpoint latitude from the northing and applies series in d. It writes only latitude and
     * longitude, converted to degrees.
     */
    fun reverseUtm(utmInst: UtmProjection) {
        val xTemp = x - 500000.0
        val yTemp = y - 0.0
        val mu = yTemp / (utmInst.rectifyingRadius * utmInst.scaleFactor)
        val eccSquared = utmInst.eccentricitySquared
        val footpoint = sin(mu * 2.0) + (0.1875 * eccSquared * eccSquared + 0.375 * eccSquared)
        var i3 = 0
        var i4: Double
        var currentA = sin(mu * 4.0) * (0.08203125 * eccSquared * eccSquared) + footpoint + mu
        // refine the footpoint latitude until the meridian arc matches
        while (true) {
            // Each pass corrects currentA by the northing residual over rectifyingRadius; the loop
            // stops once the residual is at most 1 or after 11 passes, and the last correction is
            // applied before either check.
            i4 = yTemp - utmInst.meridianArc(currentA) * utmInst.scaleFactor
            currentA += i4 / utmInst.rectifyingRadius
            if (++i3 > 10) {
                break
            }
            if (abs(i4) <= 1.0) {
                break
            }
        }
        val sin = sin(currentA)
        val cos = cos(currentA)
        val tan = sin / cos
        val secondEcc = utmInst.secondEccentricity
        val secSquare = secondEcc * secondEcc * cos * cos
        // a1 is the prime vertical radius of curvature at the footpoint latitude, and d is the
        // scaled easting divided by it.
        val a1 = utmInst.semiMajorAxis / sqrt(1.0 - utmInst.eccentricitySquared * sin * sin)
        val d = xTemp / utmInst.scaleFactor / a1
        val onePlusSecSquare = secSquare + 1.0
        val secSquareCubed = secSquare * 3.0 * secSquare

        val lat = d.pow(4.0) *
                ((10.0 * secSquare + (tan * 3.0 * tan + 5.0) - secSquare * 4.0 * secSquare -
                        9.0 * secondEcc * secondEcc) * (tan / 24.0 * onePlusSecSquare)) +
                (currentA - tan / 2.0 * onePlusSecSquare * d * d) -
                d.pow(6.0) *
                ((tan.pow(4.0) * 45.0 + (298.0 * secSquare + (90.0 * tan * tan + 61.0)) -
                        252.0 * secondEcc * secondEcc - secSquareCubed) * (tan / 720.0 * onePlusSecSquare))

        val lon = d.pow(3.0) * ((tan * 2.0 * tan + 1.0 + secSquare) / 6.0 / cos) +
                (utmInst.centralMeridian - 1.0 / cos * d) -
                d.pow(5.0) *
                ((tan.pow(4.0) * 24.0 + (8.0 * secondEcc * secondEcc +
                        (28.0 * tan * tan + (5.0 - secSquare * 2.0) - secSquareCubed))) / 120.0 / cos)

        latitude = lat / utmInst.radiansPerDegree
        longitude = lon / utmInst.radiansPerDegree
    }

    /**
     * Any NaN coordinate makes the points unequal, even a point compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            null -> false
            !is JGOPoint -> false
            else -> (!latitude.isNaN() && !other.latitude.isNaN() &&
                    abs(latitude - other.latitude) < 1e-05) &&
                    (!longitude.isNaN() && !other.longitude.isNaN() &&
                            abs(longitude - other.longitude) < 1e-05)
        }
    }

    /** equals compares within a tolerance, so only a constant hash stays consistent with it. */
    override fun hashCode(): Int = 0

    /**
     * x and y are truncated to Long, so 500123.9 prints as 500123.
     */
    override fun toString(): String = "[$latitude,$longitude > ${x.toLong()},${y.toLong()}]"

    companion object {
        private const val serialVersionUID = 1L

        fun fromLatLng(latitude: Double, longitude: Double): JGOPoint {
            val point = JGOPoint()
            point.latitude = latitude
            point.longitude = longitude
            return point
        }
    }
}
