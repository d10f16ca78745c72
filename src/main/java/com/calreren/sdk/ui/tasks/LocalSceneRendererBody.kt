/*
 * Points an include box at a local scene: it stores the ids, then creates, attaches and queues the
 * child scene for prefetch. A launched task later refreshes the monitor and resumes a paused image
 * downloader.
 */
package com.calreren.sdk.ui.tasks

import com.ibm.icu.impl.s_2
import com.calreren.sdk.box.IncludeBox
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.params.SceneData

internal fun JGOIncludedSceneRenderer.renderLocalSceneBody(
    mTargetBox: IncludeBox,
    sceneData: SceneData,
    destSceneTemplate: SceneTemplate
) = mTargetBox.run {
    // Throws if the scene data has no template id.
    val sceneId = sceneData.templateId!!
    val contentId = sceneData.contentId
    val transition = sceneData.transition

    sceneIdAttr.setValue(sceneId.value, false)
    contentIdAttr.setValue(contentId?.toString(), false)

    val childScene = createIncludedScene(destSceneTemplate)
    childScene?.let {
        includedSceneAttr.set(it)
        this.transition = transition
        it.attach()
    }

    // This runs asynchronously, so the prefetch add below happens before this delayed refresh.
    executor.launch {
        // Wait 100 ms before continuing
        kotlinx.coroutines.delay(100L)
        monitor.refresh()
        if (backgroundImageDownloader.paused) {
            backgroundImageDownloader.paused = false
            backgroundImageDownloader.start()
        }
    }
    childScene?.let { scenePrefetchQueue.add(it) }
}
