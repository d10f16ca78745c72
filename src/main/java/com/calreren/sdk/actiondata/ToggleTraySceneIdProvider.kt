/*
 * Reads the tray scene ID from attribute 2 each time it is invoked, without caching.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.SceneId
import com.calreren.sdk.network.asSceneId

class ToggleTraySceneIdProvider(
    private val params: ActionParams,
) : () -> SceneId? {
    override fun invoke(): SceneId? {
        return params.attribute(2).asSceneId()
    }
}
