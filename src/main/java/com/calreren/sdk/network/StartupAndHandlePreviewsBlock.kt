package com.calreren.sdk.network

internal class StartupAndHandlePreviewsBlock(
    private val launcher: StartupLauncher,
) {
    suspend operator fun invoke() {
        // Joining keeps the caller's task alive until the startup fetch job finishes.
        launcher.startupAndLaunchRootSceneIfNeeded().join()
    }
}
