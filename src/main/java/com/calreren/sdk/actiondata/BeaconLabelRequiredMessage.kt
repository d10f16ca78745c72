/*
 * Supplies fixed log text stating that a beacon label must be given.
 */
package com.calreren.sdk.actiondata

internal object BeaconLabelRequiredMessage : () -> String by {
    "Beacon label is required"
}
