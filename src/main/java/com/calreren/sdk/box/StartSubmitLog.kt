/*
 * Supplies a log line naming the SbBox whose submit is starting.
 */
package com.calreren.sdk.box

internal class StartSubmitLog(private val sbBox: SbBox) : () -> String {
    override fun invoke() = "startSubmit($sbBox)"
}
