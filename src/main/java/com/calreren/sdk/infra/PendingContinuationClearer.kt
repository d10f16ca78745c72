/*
 * Handler that sets the settings object's pending continuation to null, whatever throwable, or
 * null, it receives.
 */
package com.calreren.sdk.infra

internal class PendingContinuationClearer(private val settings: JGOAndroidSystemSettings) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        settings.pendingContinuation = null
    }
}
