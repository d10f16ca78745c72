/*
 * Supplies fixed log text for an Eddystone beacon that could not be parsed.
 */
package com.calreren.sdk.actiondata

internal object UnparseableBeaconMessage : () -> String by {
    "Could not parse Eddystone Beacon"
}
