/*
 * Builds the replaceParentScene log text for a missing target box, embedding the scene data.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.params.SceneData

class ReplaceParentSceneBoxNotFoundMessage(
    private val sceneData: SceneData,
) : () -> String {
    override fun invoke() = "replaceParentScene($sceneData): Target box not found"
}
