/*
 * Formats, when invoked, an error naming the scene's templateId and the variable that scene does
 * not contain.
 */
package com.calreren.sdk.actiondata

internal class MissingSceneVariableMessage(
    private val action: SetVariableAction,
    private val varName: String,
) :
    () -> String by {
        "Scene ${action.params.box.params.scene.templateId} doesn't contain variable " +
            "named '$varName'"
    }
