/*
 * Returns fixed log text for an Eddystone beacon whose data could not be parsed.
 */
package com.calreren.sdk.integration.oasis

internal data object UnparseableEddystoneBeaconLog : () -> String {

    override fun invoke(): String = "Could not parse Eddystone Beacon"
}
