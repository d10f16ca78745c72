/*
 * Supplies fixed log text for a beacon that lacks a configured namespace.
 */
package com.calreren.sdk.actiondata

internal object BeaconNamespaceMissingMessage :
    () -> String by { "Beacon does not have namespace configured" }
