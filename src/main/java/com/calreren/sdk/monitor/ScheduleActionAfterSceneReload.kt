package com.calreren.sdk.monitor

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.box.Scene2

/**
 * Reloads the template of the provided [scene], then enqueues the specified [action] on the action
 * queue and waits for it to finish.
 */
internal suspend fun JGOSceneExpirationMonitor.scheduleActionAfterSceneReload(
    scene: Scene2,
    action: Action,
) {
    // Reload the expired scene and wait for it to load before the action is sent.
    reloadExpiredScene(scene.templateId)

    // Now we have the latest version of the template, enqueue the action and wait for its job.
    val queued = actionQueue.enqueue(action)
    // Joining the job means this returns only after the enqueued action has finished running, not
    // merely once it is queued.
    queued.job.join()
}
