/*
 * Returns fixed log text for skipping a beacon that failed verification.
 */
package com.calreren.sdk.integration.oasis

internal data object VerificationFailedBeaconLog : () -> String {

    override fun invoke(): String = "Beacon verification failed, ignoring."
}
