/*
 * Builds the error text for a missing scene template only when invoked.
 */
package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.SceneId

internal class SceneTemplateErrorMessage(private val templateId: SceneId) : () -> String {
    override fun invoke() = "Could not retrieve scene template $templateId"
}
