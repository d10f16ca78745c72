/*
 * Bundles a queue and a scene into one suspend call that adds the scene and then fetches.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.Scene2 as UiNode

internal class AddSceneDependenciesLambda(
    private val queue: JGOScenePrefetchQueue,
    private val visibleSceneInst: UiNode,
) {
    suspend operator fun invoke() {
        queue.prefetchQueue.addScenes(visibleSceneInst)
        // Runs after the add, so the fetch can see the newly added scene.
        queue.fetchNextScene()
    }
}
