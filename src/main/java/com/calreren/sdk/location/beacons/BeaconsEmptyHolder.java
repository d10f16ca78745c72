/*
 * Final class with no fields, constructors or methods declared.
 */
package com.calreren.sdk.location.beacons;

public final class BeaconsEmptyHolder {}
