/*
 * Asks the fused client once for its last known location and, on success with a non-null value,
 * converts it and passes it to LocationMonitor.deliverLocation; failures register no listener, so
 * nothing is delivered.
 */
package com.calreren.sdk.android

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import locationutil.toLocationFix

internal fun LocationMonitor.requestLastLocation(fusedLocationClient: FusedLocationProviderClient) {
    // The last known location may be null
    fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
        if (location != null) {
            LocationMonitor.deliverLocation(this, location.toLocationFix())
        }
    }
}
