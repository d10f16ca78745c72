/*
 * Returns a fixed scene ID, possibly null, on every call.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.SceneId

class ToggleTraySceneIdValue(private val sceneId: SceneId?) : () -> SceneId? {
    override fun invoke(): SceneId? = sceneId
}
