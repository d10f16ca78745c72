/*
 * Walks a root scene and its nested child scenes to find templates the scene repository cannot
 * return, collecting them in failedTemplates for the download queue to fetch. addScenes takes the
 * lock, resets the visited set and starts the walk. Each template is handled once per walk, and
 * its dependencies, as computed by the download queue's dependency analyzer, are followed
 * recursively. Both recursions stop once depth passes 3.
 */
package com.calreren.sdk.network

import com.calreren.sdk.android.ReentrantLockWrapper
import com.calreren.sdk.box.IncludeBox
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.SceneId

internal class PrefetchQueue(
    val downloadQueue: SceneDownloadQueue,
) {
    @JvmField
    val mutex = ReentrantLockWrapper()
    /**
     * Template ids already handled in the current walk; it is cleared at the start of each
     * addScenes call, so it prevents repeats and cycles only within one walk.
     */
    @JvmField
    val visitedTemplates = HashSet<SceneId>()

    // Templates that the repository did not have and that still have to be fetched
    @JvmField
    val failedTemplates = HashSet<SceneId>()

    suspend fun addScenes(rootScene: Scene2) {
        mutex.lock()
        try {
            visitedTemplates.clear()

            addDependenciesFromScene(rootScene, depth = 0)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Called from addScenes while its mutex is held.
     */
    suspend fun addDependenciesFromScene(scene: Scene2, depth: Int) {
        // A root at depth 0 with a chain of four nested children stops at the fourth child, which
        // arrives with depth 4.
        if (depth > 3) {
            return
        }
        if (scene.templateId in downloadQueue.prefetchQueue.visitedTemplates) {
            return
        }

        addDependenciesFromTemplateId(scene.templateId, depth = 0)

        scene.rootBox.let { rootBox ->
            when (rootBox) {
                is IncludeBox -> {
                    rootBox.getIncludedScene()?.let { innerScene ->
                        addDependenciesFromTemplateId(innerScene.templateId, depth = 0)
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }

        scene.childScenes.forEach { childScene ->
            addDependenciesFromScene(childScene as Scene2, depth + 1)
        }
    }

    suspend fun addDependenciesFromTemplateId(templateId: SceneId?, depth: Int) {
        if (depth > 3) {
            return
        }
        if (templateId == null) {
            return
        }
        if (templateId in visitedTemplates) {
            return
        }

        visitedTemplates.add(templateId)

        // A null result marks the template as missing so fetchNextScene can download it; otherwise
        // the found template's dependencies are followed instead.
        val template = downloadQueue.sceneRepository.fetchActiveScene(templateId)
        if (template == null) {
            failedTemplates.add(templateId)
        } else {
            val (_, templateDeps) = downloadQueue.dependencyResolver.computeDependencies(template)
            templateDeps.forEach { templateDep ->
                addDependenciesFromTemplateId(templateDep, depth + 1)
            }
        }
    }
}
