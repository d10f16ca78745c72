package com.calreren.sdk.util

import kotlinx.coroutines.channels.ProducerScope

/**
 * What a BlockingCallbackFlow listener gets: the flow's producer scope, to send values from a
 * callback (trySendBlocking) and to close the flow.
 */
class CallbackFlowScope<T>(val channel: ProducerScope<T>)
