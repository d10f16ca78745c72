package com.calreren.sdk.report

import com.calreren.sdk.infra.SceneRoot
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.ui.tasks.launch

/** Collects the scene root's flow on the executor (JGOAnalyticsEvents). */
internal fun launchSceneRootCollector(executor: TaskExecutor, owner: JGOAnalyticsEvents, sceneRoot: SceneRoot) =
    executor.launch { SceneRootCollector(owner, sceneRoot).collect() }

// Collects the scene root's flow and forwards events to the analytics sink
internal class SceneRootCollector(
    private val owner: JGOAnalyticsEvents,
    private val sceneRoot: SceneRoot
) {
    /**
     * Suspends while the flow runs, and each emitted value sends one ScreenEvent.
     */
    suspend fun collect() {
        sceneRoot.systemBarStateFlow.collect {
            owner.pendingEvents.dispatch(ScreenEvent())
        }
    }
}
