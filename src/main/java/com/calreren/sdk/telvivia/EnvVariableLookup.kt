/*
 * Resolves a name under "vars". It first tries a variable of the current scene, then falls back to
 * the root context. The scene is taken from the top node of the stack given at construction.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.VariableNames
import com.calreren.sdk.box.VariableBox2
import com.calreren.sdk.monitor.JGOVariableScope
import com.calreren.sdk.parsers.ParseStack

/**
 * Looks up "vars" entries: scene variables with ENV scope first, then root environment variables.
 */
internal class EnvVariableLookup(
        private val lookup: JGOContentLookup,
        private val context: ParseStack
) : (ParseStack, String) -> Any? {
    override fun invoke(stack: ParseStack, token: String): Any? {
        return when {
            token.isBlank() -> null
            // "currentTime" is special only when the stack has a top node. Otherwise it falls
            // through to the ordinary variable lookup.
            token == "currentTime" && context.topNode() != null ->
                lookup.jobScheduler.a(context)
            else -> {
                // Only Box and VariableBox2 nodes carry a scene, so any other top node skips
                // straight to the root lookup.
                val currentScene = when (val node = context.topNode()) {
                    is Box -> node.params.scene
                    is VariableBox2 -> node.scene
                    else -> null
                }
                val sceneVar = currentScene?.getVariable(token)?.let {
                    // A scene variable counts only with ENV scope. If "count" exists in the scene
                    // with another scope, the root variable is used instead.
                    if (it.monitor.scope == JGOVariableScope.ENV) {
                        it
                    } else {
                        null
                    }
                }
                sceneVar ?: run {
                    // The root context stores environment variables under names derived by
                    // VariableNames, so the raw token is not used directly. If that name is
                    // missing, NOT_FOUND is thrown.
                    val lookupToken = VariableNames.forEnvVariable(token)
                    lookup.rootContext.lookupVariable(lookupToken)
                        ?: throw JGOJsLookupError.NOT_FOUND
                }
            }
        }
    }
}
