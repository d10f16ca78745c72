/*
 * Returns fixed log text for an advertisement that lacks Eddystone service data.
 */
package com.calreren.sdk.integration.oasis

internal data object NoEddystoneServiceDataLog : () -> String {

    override fun invoke(): String =  "Device does not have Eddystone service data"
}
