package com.calreren.sdk.integration.oasis;

/**
 * OasisBeacon's companion (its Kotlin companion object, compiled out). It has no members.
 */
public final class OasisBeaconCompanion {
}
