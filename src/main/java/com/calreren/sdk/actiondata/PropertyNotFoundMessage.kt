/*
 * Builds a not-found log message from the action's scene name.
 */
package com.calreren.sdk.actiondata

class PropertyNotFoundMessage(
    private val action: JGOADReplaceRootScene,
) : () -> String {
    override fun invoke() = "Property not found: ${action.sceneName}"
}
