/*
 * Marker interface with no methods, implemented by BeaconsAdapter.
 */
package com.calreren.sdk.location.beacons;

public interface BeaconMonitor {}
