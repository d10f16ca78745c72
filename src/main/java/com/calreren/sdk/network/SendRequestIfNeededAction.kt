/*
 * Preloads an image on the downloader's executor and stores its width and height in the downloader
 * cache, then drops the URL from the in-flight set and processes the queue.
 */
package com.calreren.sdk.network

import com.calreren.sdk.assets.AndroidImageLoader
import com.calreren.sdk.ui.tasks.launch
import kotlinx.coroutines.CoroutineScope

/** Other name of BackgroundImageDownloader. */
typealias JGOBackgroundImageDownloader = BackgroundImageDownloader

/** Runs the preload of url on the downloader's executor (BackgroundImageDownloader.sendRequestIfNeeded). */
fun launchSendRequest(downloader: BackgroundImageDownloader, absoluteUrl: String, url: String) =
    downloader.executor.launch { SendRequestIfNeededAction(downloader, absoluteUrl, url)(this) }

internal class SendRequestIfNeededAction(
    private val downloader: JGOBackgroundImageDownloader,
    private val absoluteUrl: String,
    private val url: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Any throwable, including a failed cast to AndroidImageLoader, becomes null, so the
        // cleanup below still runs.
        val size = try {
            (downloader.assets as AndroidImageLoader).preload(absoluteUrl, false)
        } catch (e: Throwable) {
            null
        }

        if (size != null) {
            // The size is keyed by absoluteUrl, but the in-flight set is keyed by url.
            downloader.cache.putSize(
                size.width,
                size.height,
                absoluteUrl
            )
        }

        // The URL is no longer in flight, whether or not loading succeeded
        downloader.inFlightLock.acquire()
        try {
            downloader.inFlightUrls.remove(url)
        } finally {
            downloader.inFlightLock.release()
        }

        // Runs only after the lock is released.
        downloader.processQueue()
    }
}
