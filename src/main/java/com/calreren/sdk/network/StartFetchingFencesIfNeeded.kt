package com.calreren.sdk.network

import com.calreren.sdk.network.models.JGOFencesModel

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
            handleOnErrorRespond(t)
            return
        }

        response?.let { responseBuffer.update(it) }
        isFetching = true
    } finally {
        fetchMutex.unlock()
    }
}
