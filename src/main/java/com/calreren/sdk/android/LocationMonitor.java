/*
 * Drives location tracking through the fused location provider, choosing an inactive, foreground
 * or background mode from the foreground flag and the location permission level. The constructor
 * registers listeners for permission changes and lifecycle events. updateState works out the mode
 * and, only when it changes, cancels the current request and starts the one for the new mode.
 * Fixes come back through LocationCallbackHandler into deliverLocation, which saves them with
 * LocationHandler and passes accepted ones to its fence manager. Delivery, request and removal
 * calls all lock the monitor instance.
 */
package com.calreren.sdk.android;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.JGOAccessLevel;
import com.calreren.sdk.infra.JGOAppPermission;
import com.calreren.sdk.infra.JGOLogger;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.SdkDelegateAccess;
import com.calreren.sdk.location.LocationFix;
import com.calreren.sdk.location.LocationHandler;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;

import cb.a_2;

import kotlin.time.DurationUnit;

import ua.l_2;

public final class LocationMonitor {
    public static final LocationMonitorCompanion Companion = new LocationMonitorCompanion();
    public final AppPermissions appPermissions;
    public final TaskExecutor executor;
    public final FusedLocationProviderClient fusedLocationClient;
    /**
     * Only written by setInForeground and read by updateState; changing it alone does not change
     * the request.
     */
    public boolean foregroundRequested = false;
    public final LocationCallbackHandler locationCallback;
    public final LocationHandler locationHandler;
    public final AppLogger logger;
    /**
     * Only updateState changes this; deliverLocation reads it to mark each fix as foreground or
     * not.
     */
    public LocationMonitorState state;

    public LocationMonitor(AppLogger appLogger, LifecycleEvents lifecycleEvents, Application application, AppPermissions appPermissions, LocationHandler locationHandler, TaskExecutor executor) {
        this.logger = appLogger;
        this.appPermissions = appPermissions;
        this.locationHandler = locationHandler;
        this.executor = executor;
        // The client is bound to the Application, so it does not depend on any single activity.
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(application);
        l_2.L(fusedLocationClient, "getFusedLocationProviderClient(...)");
        this.fusedLocationClient = fusedLocationClient;
        // One callback instance serves every request, which lets removeLocationUpdates in
        // updateState cancel whichever request is active.
        this.locationCallback = new LocationCallbackHandler(this);
        // Starting INACTIVE means a first updateState that also works out INACTIVE does nothing,
        // while any other result starts a request.
        this.state = LocationMonitorState.INACTIVE;
        BitmapUtils.observeFlow(appPermissions.getPermissionChangeEvents(), JGOAndroidLocationMonitor1Kt.permissionChangeListener(this));
        BitmapUtils.observeLifecycle(lifecycleEvents, new LifecycleCallbacks(this, 0));
    }

    public static final void deliverLocation(final LocationMonitor locationMonitor, final LocationFix locationFix) {
        // Locking the monitor keeps saving and fence handling from interleaving with the
        // synchronized request methods and the removal in updateState.
        synchronized (locationMonitor) {
            LocationHandler locationHandler = locationMonitor.locationHandler;
            // The foreground flag comes from the state when the fix is delivered, not from the
            // request that produced it.
            boolean foreground = locationMonitor.state == LocationMonitorState.REQUESTING_FOREGROUND_UPDATES;
            // The fence manager only sees fixes that saveCurrentLocationIfNewer accepted by
            // returning true.
            if (locationHandler.saveCurrentLocationIfNewer(locationFix, foreground)) {
                locationHandler.fenceManager.handleLocationUpdate(locationFix);
            }
        }
    }

    public final synchronized void requestBackgroundUpdates() {
        // Background mode uses an interval built from 5 minutes, a fastest interval from 1 minute
        // and priority 102, the library's balanced power accuracy.
        long intervalMillis = a_2.d(l_2.j2(5, DurationUnit.MINUTES));
        LocationRequest.Builder builder = new LocationRequest.Builder(intervalMillis);
        builder.setMinUpdateIntervalMillis(a_2.d(l_2.j2(1, DurationUnit.MINUTES)));
        builder.setPriority(102);
        LocationRequest build = builder.build();
        l_2.L(build, "build(...)");
        try {
            // Callbacks are dispatched through a MonitorExecutor, which hands each one to this
            // monitor's TaskExecutor.
            this.fusedLocationClient.requestLocationUpdates(build, new MonitorExecutor(this), this.locationCallback);
        } catch (SecurityException e) {
            JGOLogger.ReportedError.Severity severity = JGOLogger.ReportedError.Severity.ERROR;
            l_2.M(severity, "severity");
            SdkDelegateAccess.getDelegateContext().logger.report(severity, e);
        }
    }

    public final synchronized void requestForegroundUpdates() {
        // Foreground mode uses an interval built from 90 seconds, a fastest interval from 30
        // seconds and priority 100, the library's high accuracy.
        long intervalMillis = a_2.d(l_2.j2(90, DurationUnit.SECONDS));
        LocationRequest.Builder builder = new LocationRequest.Builder(intervalMillis);
        builder.setMinUpdateIntervalMillis(a_2.d(l_2.j2(30, DurationUnit.SECONDS)));
        builder.setPriority(100);
        LocationRequest build = builder.build();
        l_2.L(build, "build(...)");
        try {
            this.fusedLocationClient.requestLocationUpdates(build, new MonitorExecutor(this), this.locationCallback);
        } catch (SecurityException e) {
            JGOLogger.ReportedError.Severity severity = JGOLogger.ReportedError.Severity.ERROR;
            l_2.M(severity, "severity");
            SdkDelegateAccess.getDelegateContext().logger.report(severity, e);
        }
    }

    /** Whether the app is in the foreground (LifecycleCallbacks sets it): foregroundRequested. */
    public final boolean getInForeground() {
        return this.foregroundRequested;
    }

    /**
     * Setting the flag does not recompute the mode; updateState must run afterwards for a change
     * to take effect.
     */
    public final void setInForeground(boolean inForeground) {
        this.foregroundRequested = inForeground;
    }

    /**
     * Delegates to the static form with this monitor.
     */
    public final void updateState() {
        updateState(this);
    }

    // Foreground updates need a foreground request and permission; background updates need ALWAYS access.
    public static final void updateState(LocationMonitor locationMonitor) {
        JGOAccessLevel accessLevel = locationMonitor.appPermissions.getAccessLevel(JGOAppPermission.LOCATION);
        // Example: foreground flag true and a level with foreground access gives
        // REQUESTING_FOREGROUND_UPDATES; flag false with ALWAYS gives
        // REQUESTING_BACKGROUND_UPDATES; flag false with any other level gives INACTIVE.
        LocationMonitorState newState = (locationMonitor.foregroundRequested && accessLevel.getIncludesForegroundAccess()) ? LocationMonitorState.REQUESTING_FOREGROUND_UPDATES : accessLevel == JGOAccessLevel.ALWAYS ? LocationMonitorState.REQUESTING_BACKGROUND_UPDATES : LocationMonitorState.INACTIVE;
        // When the mode is unchanged nothing is removed or requested, so repeated calls do not
        // re-register.
        if (newState != locationMonitor.state) {
            locationMonitor.state = newState;
            locationMonitor.logger.debug("y", null, JGOAndroidLocationMonitorState1Kt.stateChangeMessage(newState));
            synchronized (locationMonitor) {
                // Removing before requesting keeps at most one request on the shared callback at a
                // time.
                locationMonitor.fusedLocationClient.removeLocationUpdates(locationMonitor.locationCallback);
            }
            switch (locationMonitor.state) {
                case REQUESTING_FOREGROUND_UPDATES: {
                    // Only foreground mode also queries the last known location from the client
                    // before starting periodic updates.
                    JGOAndroidLocationMonitorRequestLastLocation1Kt.requestLastLocation(locationMonitor, locationMonitor.fusedLocationClient);
                    locationMonitor.requestForegroundUpdates();
                    break;
                }
                case REQUESTING_BACKGROUND_UPDATES:
                    locationMonitor.requestBackgroundUpdates();
                    break;
                // INACTIVE only needs the removal above, so no updates continue.
                default:
                    break;
            }
        }
    }
}
