/*
 * Compares two JGOBeacon elements by their haversine distances from a fixed origin, and hands both
 * values to kotlin.text.i_2.V for the result. Every element must be a JGOBeacon, or the casts
 * fail.
 */
package com.calreren.sdk.location.beacons;

import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.network.models.JGOBeacon;
import com.calreren.sdk.network.models.JGOFencesModel;
import com.calreren.sdk.util.GeoUtils;

import java.util.Comparator;

import ua.l_2;

/**
 * Orders beacons by their distance from the origin point.
 */
public final class BeaconDistanceComparator implements Comparator {
    public final JGOPoint origin;

    @Override
    public final int compare(Object obj, Object obj2) {
        JGOFencesModel.LatLng latLng = ((JGOBeacon) obj).position;
        JGOPoint jGOPoint = this.origin;
        l_2.M(jGOPoint, "pointA");
        l_2.M(latLng, "pointB");
        // Both distances are recomputed on every comparison, so a sort does two haversine
        // calculations for each compare call.
        Double distance = GeoUtils.haversineMiles(jGOPoint, latLng.latitude, latLng.longitude);
        JGOFencesModel.LatLng latLng2 = ((JGOBeacon) obj2).position;
        l_2.M(latLng2, "pointB");
        Double distance2 = GeoUtils.haversineMiles(jGOPoint, latLng2.latitude, latLng2.longitude);
        return kotlin.text.i_2.V(distance, distance2);
    }

    public BeaconDistanceComparator(JGOPoint jGOPoint) {
        this.origin = jGOPoint;
    }
}
