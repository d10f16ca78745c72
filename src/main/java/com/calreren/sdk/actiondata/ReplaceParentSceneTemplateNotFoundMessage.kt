/*
 * Builds the replaceParentScene log text for a missing ready template, embedding the scene data.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.box.params.SceneData

class ReplaceParentSceneTemplateNotFoundMessage(
    private val sceneData: SceneData,
) : () -> String {
    override fun invoke() = "replaceParentScene($sceneData): Ready template not found"
}
