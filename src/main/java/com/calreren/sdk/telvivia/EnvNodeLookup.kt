/*
 * Resolves names under "env". Vars and results return named sub-objects backed by
 * EnvVariableLookup and EnvActionResultLookup, rootScene comes from platform info, and any other
 * token is read as a root variable. Resolution uses the ParseStack given at construction, not the
 * stack passed to invoke.
 */
package com.calreren.sdk.telvivia

import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.parsers.ParseStack

/**
 * Looks up "env" identifiers: environment vars, action results, the root scene and root node attributes.
 */
internal class EnvNodeLookup(
    private val lookup: JGOContentLookup,
    private val context: ParseStack
) : (ParseStack, String) -> Any? {
    @Suppress("ComplexMethod")
    override fun invoke(stack: ParseStack, token: String): Any? {
        return when {
            // A blank token resolves to null rather than raising NOT_FOUND.
            token.isBlank() -> null
            // These three names match case-insensitively, so "VARS" and "vars" both reach the
            // variable lookup.
            token.equals("vars", ignoreCase = true) ->
                JsNamedObject("EnvironmentVars", EnvVariableLookup(lookup, context))
            token.equals("results", ignoreCase = true) ->
                JsNamedObject("ActionResults", EnvActionResultLookup(lookup, context))
            token.equals("rootScene", ignoreCase = true) ->
                lookup.platformInfo.currentRootScene
            else -> {
                // Several attribute keys fold onto one root variable. For example, a token whose
                // key is X reads "left". For these mapped keys a missing variable gives null,
                // while unmapped tokens throw NOT_FOUND.
                when (JGONodeAttributeKey.lookupKey(token)) {
                    JGONodeAttributeKey.LEFT, JGONodeAttributeKey.X ->
                        lookup.rootContext.findVariable("left")?.evaluate(context)
                    JGONodeAttributeKey.HEIGHT, JGONodeAttributeKey.VIEWPORT_HEIGHT, JGONodeAttributeKey.entries[66] ->
                        lookup.rootContext.findVariable("height")?.evaluate(context)
                    JGONodeAttributeKey.TOP, JGONodeAttributeKey.Y ->
                        lookup.rootContext.findVariable("top")?.evaluate(context)
                    JGONodeAttributeKey.WIDTH, JGONodeAttributeKey.VIEWPORT_WIDTH, JGONodeAttributeKey.entries[65] ->
                        lookup.rootContext.findVariable("width")?.evaluate(context)
                    else ->
                        lookup.rootContext.findVariable(token)?.evaluate(context)
                            ?: throw JGOJsLookupError.NOT_FOUND
                }
            }
        }
    }
}
