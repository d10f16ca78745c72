package com.calreren.sdk.util

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A special version of callbackFlow
 *
 * @param listener registers the callbacks and returns the action to run when the flow closes
 */
fun <T> BlockingCallbackFlow(
    listener: CallbackFlowScope<T>.() -> () -> Unit,
): Flow<T> = callbackFlow {
    // The listener runs once for each collection. The action it returns is kept for closing.
    val close = listener(CallbackFlowScope(this))
    // This holds the flow open until it closes or collection is cancelled, then runs the close
    // action.
    awaitClose { close() }
}
