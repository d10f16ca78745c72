package com.calreren.sdk.telvivia

import com.calreren.sdk.infra.JGOLogger
import com.calreren.sdk.parsers.ParseStack

/**
 * Function that looks up a field path in an object
 * Reports a JGOJsLookupError and returns null if the lookup fails
 */
internal class FieldLookupFunction(
        private val owner: TelviViaFunctionLookup,
        private val arg: Any?,
        private val context: ParseStack
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return try {
            LookupPathResolver.resolvePath(
                    owner.fallbackLookup,
                    it, arg as String,
                    context)
        } catch (e: JGOJsLookupError) {
            context.topNode()?.boxContext?.logger?.report(JGOLogger.ReportedError.Severity.CONTENT, e)
            null
        }
    }
}
