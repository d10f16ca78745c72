/*
 * Function object returning the message logged when a resolution activity is about to start.
 */
package com.calreren.sdk.infra

internal object LocationResolutionStartingLog : () -> String {
    override fun invoke(): String = "awaitHighAccuracyLocationEnabled(): Resolution required, starting activity"
}
