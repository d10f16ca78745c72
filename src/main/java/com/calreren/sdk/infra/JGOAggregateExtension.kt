/*
 * Combines several ActionHost extensions into one and asks them in list order. Lookups return the
 * first non-null result and skip the rest, so earlier extensions take precedence, and an empty
 * list yields null. Web messages instead go to every extension.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.box.JGOEmbedBox.EmbedType

open class JGOAggregateExtension(@JvmField val extensions: List<ActionHost>) : ActionHost {

    override fun getAction(params: ActionParams): Action? {
        for (extension in extensions) {
            val result = extension.getAction(params)
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun getShareAction(): Any? {
        for (extension in extensions) {
            val result = extension.getShareAction()
            if (result != null) {
                return result
            }
        }
        return null
    }

    override fun onWebMessage(message: Map<String, Any?>) {
        for (extension in extensions) {
            extension.onWebMessage(message)
        }
    }

    override suspend fun getEmbed(type: EmbedType): Any? {
        for (extension in extensions) {
            // Each getEmbed call suspends in turn, so extensions are never queried concurrently.
            extension.getEmbed(type)?.let { return it }
        }
        return null
    }
}
