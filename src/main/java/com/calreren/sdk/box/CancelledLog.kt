/*
 * Supplies the log message used when a submit is cut off by cancellation.
 */
package com.calreren.sdk.box

internal object CancelledLog : () -> String {
    override fun invoke() = "Submit cancelled, probably because scene was probably destroyed"
}
