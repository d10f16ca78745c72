/*
 * Collects server-sent message events as a flow collector. Each event is logged first. A stop
 * marker in either the event type or its data ends collection by throwing CancellationException.
 * Any other payload is decoded into a variables model, and its variable map is handed to the
 * monitor's variable monitor.
 */
package com.calreren.sdk.network

import com.calreren.sdk.infra.verbose
import com.calreren.sdk.network.models.JGOVariablesModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.serialization.ValueModel

class EventSourceEmitter(
    private val monitor: EventSourceMonitor,
    private val tag: String,
) : FlowCollector<MessageEvent> {
    override suspend fun emit(value: MessageEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: MessageEvent) {
        monitor.logger.verbose("JGOEventSourceMonitor") { "$tag: $event" }
        val data = event.data
        if (event.type == "stop" || data == "stop") {
            // A stop event ends the collection
            throw CancellationException("Received stop event")
        } else {
            // Decoding may yield null, and a model without data or vars is skipped by the safe
            // calls below, so such events are only logged.
            val model: JGOVariablesModel? = monitor.json.decodeVariables(data)
            @Suppress("UNCHECKED_CAST")
            (model?.data?.vars as Map<String, ValueModel>?)?.let { dictionary ->
                monitor.logger.info("JGOEventSourceMonitor", null) { "$tag: $dictionary" }
                monitor.variableMonitor.observeVariables(dictionary)
                monitor.variableMonitor.stopObservingVariables(dictionary.keys)
            }
        }
    }
}
