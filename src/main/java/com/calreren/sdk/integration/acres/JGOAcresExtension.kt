/*
 * Turns Acres action types into invokers: connect and card-in build a request and pass it to the
 * subclass's send, and disconnect calls the subclass's close. One mutex holds every send and
 * close, so they run one after another and never overlap. Card-in checks its parameters first,
 * logging and returning when they are invalid. Action types it does not handle yield null.
 */
package com.calreren.sdk.integration.acres

import com.calreren.sdk.actiondata.Action
import com.calreren.sdk.actiondata.ActionContext
import com.calreren.sdk.actiondata.ActionInvoker
import com.calreren.sdk.actiondata.ActionParams
import com.calreren.sdk.actiondata.JGOActionType as ActionType
import com.calreren.sdk.box.JGOEmbedBox
import com.calreren.sdk.infra.ActionHost
import com.calreren.sdk.infra.d
import com.calreren.sdk.network.asInt
import com.calreren.sdk.network.asString
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class JGOAcresExtension : ActionHost {
    companion object

    /**
     * Shared by connect and disconnect, so a close never runs while a send is in progress.
     */
    private val mutex = Mutex()

    /** Sends one request to the Acres service. */
    protected abstract suspend fun send(request: JGOAcresRequest)

    /** Closes the connection to the Acres service. */
    protected abstract suspend fun close()

    // Requests are sent one at a time while holding the lock.
    private suspend fun connect(request: () -> JGOAcresRequest) {
        // The request lambda runs inside the lock, so each request is built and sent as one step
        // relative to other callers.
        mutex.withLock {
            send(request())
        }
    }

    private suspend fun disconnect() {
        mutex.withLock {
            close()
        }
    }

    /**
     * Web messages are ignored, and there is no share action or embed.
     */
    override fun onWebMessage(value: Map<String, Any?>) = Unit
    override fun getShareAction(): (suspend ActionContext.() -> Unit)? = null
    override suspend fun getEmbed(type: JGOEmbedBox.EmbedType): Any? = null

    override fun getAction(params: ActionParams): Action? {
        return when (params.actionType) {
            ActionType.ACRES_CONNECT -> ActionInvoker {
                connect {
                    connectRequest()
                }
            }

            ActionType.ACRES_DISCONNECT -> ActionInvoker {
                disconnect()
            }

            ActionType.ACRES_CARD_IN -> ActionInvoker { ctx ->
                val card = params.param(0).asString()?.takeIf { it.isNotBlank() }
                if (card != null) {
                    // For example, a second parameter of 2 selects TWO; 3 or any other value logs
                    // and returns without sending.
                    val track = when (params.param(1).asInt()) {
                        1 -> JGOAcresCardTrack.ONE
                        2 -> JGOAcresCardTrack.TWO
                        else -> {
                            ctx.logger.d("JGOAcres", null) { "Card Track must be 1 or 2" }
                            return@ActionInvoker
                        }
                    }
                    connect {
                        cardInRequest(card, track)
                    }
                } else {
                    ctx.logger.d("JGOAcres", null) { "Card ID is required" }
                }
            }

            else -> null
        }
    }
}
