package com.calreren.sdk.infra

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.box.JGOEmbedBox

/** The names extensions use for [ActionHost]. */
typealias JGOExtension = ActionHost
typealias JGOActionHost = ActionHost

/**
 * Host hooks for actions, embeds, sharing and web messages: a partner extension, or
 * JGOAggregateExtension asking several. ActionFactory2 passes every action type it doesn't know
 * to [getAction].
 *
 * ActionHost.java is the decompiled view of this interface (getEmbed taking a Continuation);
 * Kotlin classes can only override getEmbed as a suspend function when the interface is declared
 * in Kotlin, so this file stands in its place. Every hook offers nothing unless overridden.
 */
interface ActionHost {
    /** The action for [params], or null when this host doesn't handle its type. */
    fun getAction(params: ActionParams): Action? = null

    /** A view or other embeddable for an embed box of [type], or null. */
    suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    /** The share action (a suspend function of the share data), or null. */
    fun getShareAction(): Any? = null

    /** Receives a message a web view posted. */
    fun onWebMessage(message: Map<String, Any?>) {}

    /** An embeddable an extension returns from [getEmbed]. */
    interface Embed
}
