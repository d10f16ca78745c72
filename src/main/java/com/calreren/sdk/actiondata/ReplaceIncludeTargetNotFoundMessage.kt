/*
 * Builds the replaceInclude log text for a missing target box, embedding the scene data.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.params.SceneData

class ReplaceIncludeTargetNotFoundMessage(
    private val sceneData: SceneData,
) : () -> String {
    override fun invoke() = "replaceInclude($sceneData): Target box not found"
}
