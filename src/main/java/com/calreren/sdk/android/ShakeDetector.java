/*
 * Keeps the state for detecting a shake from accelerometer readings: the previous and current
 * acceleration magnitude, a filtered change value and the time of the last shake.
 * ShakeSensorListener updates these fields on each reading and decides when a shake counts. The
 * sensor manager is created lazily through SensorManagerProvider, and the constructor registers a
 * LifecycleCallbacks for this detector with the lifecycle events.
 */
package com.calreren.sdk.android;

import android.content.Context;

import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.ShakeMonitor;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.util.BitmapUtils;

import kotlin.Lazy;

import ua.l_2;

public final class ShakeDetector {
    public static final ShakeDetectorCompanion Companion = new ShakeDetectorCompanion();
    public final Context appContext;
    /**
     * Wall-clock milliseconds of the last accepted shake; it starts at 0, so the first qualifying
     * reading always passes the 2000 ms gap.
     */
    public long lastShakeTime;
    public final ShakeSensorListener sensorListener;
    /**
     * As a kotlin Lazy, the sensor manager is only obtained when first accessed.
     */
    public final Lazy sensorManager;
    public final ShakeMonitor shakeMonitor;
    public boolean accelerometerRegistered;
    public boolean stepCounterRegistered;
    /**
     * Holds the magnitude from the reading before currentAcceleration.
     */
    public float previousAcceleration;
    public float currentAcceleration;
    public float filteredDelta;

    /** The combined value LifecycleCallbacks resets: filteredDelta. */
    public final float getAcceleration() {
        return this.filteredDelta;
    }

    public final void setAcceleration(float acceleration) {
        this.filteredDelta = acceleration;
    }

    /** The previous reading: previousAcceleration. */
    public final float getLastAcceleration() {
        return this.previousAcceleration;
    }

    public final void setLastAcceleration(float lastAcceleration) {
        this.previousAcceleration = lastAcceleration;
    }

    public ShakeDetector(LifecycleEvents lifecycleEvents, ShakeMonitor shakeMonitor, Context appContext, JGOPropertyManager propertyManager) {
        l_2.M(lifecycleEvents, "lifecycleEvents");
        l_2.M(shakeMonitor, "shakeMonitor");
        l_2.M(appContext, "appContext");
        l_2.M(propertyManager, "propertyManager");
        this.shakeMonitor = shakeMonitor;
        this.appContext = appContext;
        // The provider is given this detector and is only run when the Lazy is first read.
        this.sensorManager = kotlin.a_2.c(new SensorManagerProvider(this));
        this.sensorListener = new ShakeSensorListener(this);
        BitmapUtils.observeLifecycle(lifecycleEvents, new LifecycleCallbacks(this, 2));
    }
}
