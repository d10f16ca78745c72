/*
 * An empty final class whose single instance LocationMonitor keeps in its static Companion field.
 */
package com.calreren.sdk.android;

public final class LocationMonitorCompanion {}
