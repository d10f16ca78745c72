/*
 * Function object returning the message logged when the user cancels the resolution request.
 */
package com.calreren.sdk.infra

internal object ObserveResolutionCancelledLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): User cancelled resolution request"
}
