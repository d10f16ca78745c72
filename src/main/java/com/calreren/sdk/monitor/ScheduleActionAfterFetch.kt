package com.calreren.sdk.monitor

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.box.Scene2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs the reload and the [action] on the coroutine context of [scene] and waits until done. */
internal suspend fun CoroutineScope.enqueueActionAfterFetch(
    monitor: JGOSceneExpirationMonitor,
    action: Action,
    scene: Scene2,
) {
    // join() suspends the caller until the launched reload-and-action coroutine completes or is
    // cancelled.
    launch(scene.scope) { monitor.scheduleActionAfterSceneReload(scene, action) }.join()
}
