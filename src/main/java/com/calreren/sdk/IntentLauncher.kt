package com.calreren.sdk

/** Launches [IntentRequest]s on the platform (JGOAndroidIntentLauncher). */
interface IntentLauncher {
    /** True when the request was handed to an app. */
    suspend fun launch(request: IntentRequest): Boolean
}
