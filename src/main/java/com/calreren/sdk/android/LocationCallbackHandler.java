/*
 * Receives batches of fused location results and forwards each fix to the LocationMonitor that
 * created this callback.
 */
package com.calreren.sdk.android;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.calreren.sdk.location.LocationFix;

import locationutil.LocationFixes;

import ua.l_2;

public final class LocationCallbackHandler extends LocationCallback {
    public final LocationMonitor monitor;

    public LocationCallbackHandler(LocationMonitor locationMonitor) {
        this.monitor = locationMonitor;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        l_2.M(locationResult, "locationResult");
        // Fixes are handled one at a time in batch order; each is converted to a LocationFix and
        // passed to deliverLocation, which locks the monitor, so a batch is never saved in
        // parallel.
        for (Location it : locationResult.getLocations()) {
            l_2.J(it);
            LocationFix locationFix = LocationFixes.toLocationFix(it);
            LocationMonitor.deliverLocation(this.monitor, locationFix);
        }
    }
}
