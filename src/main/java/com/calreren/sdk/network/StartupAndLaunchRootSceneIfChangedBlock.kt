/*
 * Suspending block that calls the launcher's fetchStartupThenLaunchStartSceneIfChanged() each time
 * it is invoked.
 */
package com.calreren.sdk.network

internal class StartupAndLaunchRootSceneIfChangedBlock(
    private val launcher: StartupLauncher,
) {
    suspend operator fun invoke() {
        launcher.fetchStartupThenLaunchStartSceneIfChanged()
    }
}
