/*
 * Builds a preloadLaunchUriScene() success message that names the held scene id by its string
 * form.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.SceneId

internal class PreloadedSceneLog(
    private val sceneId: SceneId,
) : () -> String {
    override fun invoke(): String {
        return "preloadLaunchUriScene(): Successfully preloaded scene $sceneId"
    }
}
