package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.ui.tasks.launchBackground
// The Java member of the same name (which calls launchFetchingFences) would shadow the extension below.
import com.calreren.sdk.network.startFetchingFencesIfNeeded as fetchFencesIfNeeded

/** Starts the fetch in the background under the downloader's scope (FencesDownloader.startFetchingFencesIfNeeded). */
fun launchFetchingFences(downloader: FencesDownloader) =
    downloader.executor.launchBackground(downloader.scope) { downloader.fetchFencesIfNeeded() }

internal suspend fun FencesDownloader.startFetchingFencesIfNeeded() {
    // Returns without waiting while another call holds the mutex.
    if (fetchMutex.isLocked) {
        return
    }

    fetchMutex.lock()
    try {
        if (isFetching) {
            return
        }

        val response: JGOFencesModel? = try {
            queue.fetchFences()
        } catch (t: JGONetworkError) {
            // isFetching stays false here, so a later call tries again.
            FencesDownloader.handleOnErrorRespond(this, t)
            return
        }

        response?.let { responseBuffer.dispatch(it) }
        isFetching = true
    } finally {
        fetchMutex.unlock()
    }
}
