/*
 * Suspending block that calls the launcher's fetchStartupThenLaunchStartScene() when invoked.
 */
package com.calreren.sdk.network

internal class StartupAndLaunchRootSceneBlock(
    private val launcher: StartupLauncher,
) {
    suspend operator fun invoke() {
        launcher.fetchStartupThenLaunchStartScene()
    }
}
