/*
 * Empty class whose instance serves as BeaconsAdapter.Companion; it declares no members.
 */
package com.calreren.sdk.location.beacons;

public final class BeaconManagerCompanion {}
