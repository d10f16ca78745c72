/*
 * Suspending block that calls the launcher's fetchStartup() and returns its result as an untyped
 * Any?.
 */
package com.calreren.sdk.network

internal class FetchStartupWithRetryPromptBlock(
    private val launcher: StartupLauncher,
) {
    suspend operator fun invoke(): Any? {
        return launcher.fetchStartup()
    }
}
