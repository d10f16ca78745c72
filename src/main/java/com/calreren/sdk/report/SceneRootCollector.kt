package com.calreren.sdk.report

import com.calreren.sdk.infra.SceneRoot

// Collects the scene root's flow and forwards events to the analytics sink
class SceneRootCollector(
    private val owner: JGOAnalyticsEvents,
    private val sceneRoot: SceneRoot
) {
    /**
     * Suspends while the flow runs, and each emitted value sends one ScreenEvent.
     */
    suspend fun collect() {
        sceneRoot.systemBarStateFlow.collect {
            owner.sink.send(ScreenEvent())
        }
    }
}
