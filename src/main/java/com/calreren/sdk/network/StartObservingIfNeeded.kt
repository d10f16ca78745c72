/*
 * Starts collecting a url's event source when the url has observers and no active job, and cleans
 * up the monitor's maps when collecting ends. launchObserving runs this in the background. The
 * function checks sceneUrls under urlLock, then records a job in urlScenes under scenesLock, and
 * then collects through EventSourceEmitter while holding neither lock.
 */
package com.calreren.sdk.network

import com.calreren.sdk.ui.tasks.launchBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Starts observing url in the background under the monitor's scope (EventSourceMonitor.add). */
fun launchObserving(monitor: EventSourceMonitor, url: String) =
    monitor.executor.launchBackground(monitor.scope) { startObservingIfNeeded(monitor, url) }

internal suspend fun CoroutineScope.startObservingIfNeeded(
    monitor: EventSourceMonitor,
    url: String,
) {
    monitor.urlLock.lock()
    try {
        // An absent or empty observer set leaves nothing to deliver to, so nothing starts. urlLock
        // is released before scenesLock is taken.
        if ((monitor.sceneUrls[url] as Set<*>?).isNullOrEmpty()) {
            monitor.logger.debug("JGOEventSourceMonitor", null) { "No observers, not starting ($url)" }
            return
        }
    } finally {
        monitor.urlLock.unlock()
    }
    monitor.scenesLock.lock()
    try {
        // Only an absent or finished job is replaced, so a url whose job is still active is not
        // started again and the call just logs and returns.
        val existing = monitor.urlScenes[url] as Job?
        if (existing == null || !existing.isActive) {
            monitor.urlScenes[url] = com.ibm.icu.impl.s_2.p0(this.coroutineContext)
        } else {
            monitor.logger.debug("JGOEventSourceMonitor", null) { "Already active, not starting ($url)" }
            return
        }
    } finally {
        monitor.scenesLock.unlock()
    }
    monitor.logger.debug("JGOEventSourceMonitor", null) { "Starting to observe ($url)" }
    // observers are kept after a temporary cancellation so observing can be resumed
    var temporarilyCancelled = false
    try {
        monitor.networkQueue.createEventSource(url).collect(EventSourceEmitter(monitor, url))
        monitor.logger.debug("JGOEventSourceMonitor", null) { "Finished collecting ($url)" }
    } catch (t: TemporaryCancellationException) {
        monitor.logger.debug("JGOEventSourceMonitor", null) { "Temporarily cancelling: ${t.message} ($url)" }
        temporarilyCancelled = true
    } finally {
        // After a temporary cancellation the observers stay in sceneUrls so a later call can
        // resume. The job entry is always removed, so that later call finds no active job.
        if (!temporarilyCancelled) {
            monitor.urlLock.lock()
            try {
                monitor.sceneUrls.remove(url)
            } finally {
                monitor.urlLock.unlock()
            }
        }
        monitor.scenesLock.lock()
        try {
            monitor.urlScenes.remove(url)
        } finally {
            monitor.scenesLock.unlock()
        }
    }
}
