/*
 * Supplies fixed log text for a beacon that lacks an instance id.
 */
package com.calreren.sdk.actiondata

internal object BeaconInstanceIdMissingMessage :
    () -> String by { "Beacon does not have namespace instanceId" }
