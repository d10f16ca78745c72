/*
 * Empty class whose single instance is BeaconTrigger.Companion; it declares no members.
 */
package com.calreren.sdk.location.beacons;

public final class BeaconTriggerCompanion {}
