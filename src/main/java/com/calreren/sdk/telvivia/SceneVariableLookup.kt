/*
 * Resolves a token to the current scene's variable of that name. It throws NOT_FOUND instead of
 * returning null when the variable is absent.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.Scene2
import com.calreren.sdk.parsers.ParseStack

internal class SceneVariableLookup(
    private val currentScene: Scene2
) : (ParseStack, String) -> Any? {
    override fun invoke(stack: ParseStack, token: String): Any? {
        return currentScene.getVariable(token)
            ?: throw JGOJsLookupError.NOT_FOUND
    }
}
