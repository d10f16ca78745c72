package com.calreren.sdk.network

internal class StartupAndHandlePreviewsBlock(
    private val launcher: StartupLauncher,
) {
    suspend operator fun invoke() {
        // The dispatcher is completed only after startup finishes; a throw skips completion.
        launcher.startupAndLaunchRootSceneIfNeeded().await()
        launcher.dispatcher.complete(Unit)
    }
}
