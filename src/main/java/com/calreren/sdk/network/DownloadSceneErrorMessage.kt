/*
 * Captures a scene id and an error, and builds the failure text only when invoked.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.SceneId

internal class DownloadSceneErrorMessage(
    private val sceneId: SceneId,
    private val error: JGONetworkError,
) : () -> String {
    override fun invoke(): String = "downloadScene($sceneId): $error"
}
