/*
 * Empty class whose single instance is BeaconRepository.Companion; it declares no members.
 */
package com.calreren.sdk.location.beacons;

public final class BeaconRepositoryCompanion {}
