/*
 * Empty class whose single instance is BeaconConfigRepository.Companion; it declares no members.
 */
package com.calreren.sdk.location.beacons;

public final class BeaconConfigRepositoryCompanion {}
