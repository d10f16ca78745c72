/*
 * Builds a navigation log message that embeds the destination scene data's string form.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.params.SceneData

class NavigatingMessage(
    private val destSceneData: SceneData
) : () -> String {
    override fun invoke() = "Navigating to: $destSceneData"
}
