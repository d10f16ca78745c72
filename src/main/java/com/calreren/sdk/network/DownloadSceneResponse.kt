/*
 * Defers a scene fetch; invoking it asks the downloader's parser for the captured scene id.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.SceneId

internal class DownloadSceneResponse(
    private val sceneDownloader: JGOSceneDownloader,
    private val sceneId: SceneId,
) {
    suspend operator fun invoke() =
        sceneDownloader.sceneParser.fetchScene(
            sceneId = sceneId,
        )
}
