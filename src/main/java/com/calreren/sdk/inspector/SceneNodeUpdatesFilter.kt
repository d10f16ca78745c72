/*
 * Collector wrapper whose emit casts each value to Variable and then throws, so nothing reaches
 * upstream.
 */
package com.calreren.sdk.inspector

import com.calreren.sdk.monitor.Variable
import kotlinx.coroutines.flow.FlowCollector

class SceneNodeUpdatesFilter(
    val upstream: FlowCollector<Any?>,
    logger: org.slf4j.helpers.c_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Variable
        // The filter predicate always fails here.
        throw NullPointerException()
    }
}
