/*
 * Function object returning the message logged when the user finishes the resolution request.
 */
package com.calreren.sdk.infra

internal object ObserveResolutionFinishedLog : () -> String {
    override fun invoke(): String  = "awaitHighAccuracyLocationEnabled(): User finished resolution request"
}
