package com.calreren.sdk.ui.tasks

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class ResumeDownloadsTask(private val sceneRootRenderer: SceneRootRenderer) {
    suspend fun run() {
        // Short pause, then clear expired cache entries and resume paused image downloads
        delay(100.milliseconds)
        sceneRootRenderer.apply {
            cacheMonitor.clearExpired()
            backgroundImageDownloader.apply {
                // Only a paused downloader is unpaused and restarted; a running one is left alone.
                if (paused) {
                    paused = false
                    processQueue()
                }
            }
        }
    }
}
