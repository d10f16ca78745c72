/*
 * Builds the template-fetch failure message, which includes sceneData's toString, only when
 * invoked.
 */
package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.params.SceneData

internal class TemplateFetchFailureMessage(
    private val sceneData: SceneData
) : () -> String {
    override fun invoke() = "renderRootScene($sceneData): Failed to fetch template"
}
