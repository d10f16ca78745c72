package com.calreren.app

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import com.bugsnag.android.Severity
import com.calreren.sdk.android.JGOApplication
import com.calreren.sdk.property.JGOProperty

/**
 * Fills in a Bugsnag report of an error the SDK logged (DispatchingObserver, kind 0): the severity
 * the message was mapped to, the property it happened in, and the player once the SDK knows one.
 */
class ErrorReportCallback(
    private val severity: Severity,
    private val property: JGOProperty,
    private val app: JGOApplication,
) : OnErrorCallback {
    override fun onError(event: Event): Boolean {
        event.severity = severity
        event.addMetadata("property", "code", property.propertyCode.value)
        event.addMetadata("property", "scheme", property.scheme)
        // The delegate is set by init; a report raised while it is still being built has no player.
        val playerId = try {
            app.getJgoSDKDelegate().playerId
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        playerId?.let { event.setUser(it, null, null) }
        return true
    }
}
