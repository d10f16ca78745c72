/*
 * Computes great-circle distance between two points with the haversine formula on a sphere of
 * radius 3958.75 miles, converting degrees to radians by dividing by 180 and multiplying by pi.
 * The two-point methods delegate to haversineMiles, and distanceMeters scales by 1609.34 meters
 * per mile; one degree of latitude along a meridian gives about 69.09 miles, or about 111.2 km.
 */
package com.calreren.sdk.util;

import com.calreren.sdk.geometry.JGOPoint;

public abstract class GeoUtils {
    public static double distanceMeters(JGOPoint pointA, JGOPoint pointB) {
        return distanceMiles(pointA, pointB) * 1609.34d;
    }

    /** Haversine distance in miles, using an earth radius of 3958.75 miles. */
    public static double haversineMiles(JGOPoint pointA, double latitude, double longitude) {
        double deltaLatitude = (latitude - pointA.latitude) / 180.0d * 3.141592653589793d;
        double deltaLongitude = (longitude - pointA.longitude) / 180.0d * 3.141592653589793d;
        double two = 2;
        double sinLatitude = Math.sin(deltaLatitude / two);
        double sinLongitude = Math.sin(deltaLongitude / two);
        double cosLatitudeA = Math.cos(pointA.latitude / 180.0d * 3.141592653589793d);
        double haversine = Math.cos(latitude / 180.0d * 3.141592653589793d) * cosLatitudeA * sinLongitude * sinLongitude
                + sinLatitude * sinLatitude;
        return Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * two * 3958.75d;
    }

    public static double distanceMiles(JGOPoint pointA, JGOPoint pointB) {
        return haversineMiles(pointA, pointB.latitude, pointB.longitude);
    }
}
