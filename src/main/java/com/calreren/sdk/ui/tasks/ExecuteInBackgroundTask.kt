/*
 * Holds the arguments for one call to SceneRootRenderer.executeInBackground and does nothing until
 * run is called.
 */
package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.SceneData

@Suppress("unused")
internal class ExecuteInBackgroundTask(
    private val sceneRootRenderer: SceneRootRenderer,
    private val sceneData: SceneData,
    private val transition: JGOTransition,
    private val template: SceneTemplate,
) {
    /**
     * Passes the stored values through unchanged and returns whatever executeInBackground returns.
     */
    suspend fun run() =
        sceneRootRenderer.executeInBackground(
            sceneData = sceneData,
            transition = transition,
            template = template,
        )
}
