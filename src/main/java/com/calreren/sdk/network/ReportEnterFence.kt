package com.calreren.sdk.network

import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.ui.tasks.launch

/**
 * Send Enter Fence information to server
 * @param fenceData Map of String for fence data to send to trigger
 * @param optionalReportData Map of String for optional report data
 * @param listener call back listener for trigger
 */
suspend fun JGOFencesTrigger.reportEnterFence(
    fenceData: Map<String, String>,
    optionalReportData: HashMap<String, String>,
    listener: FenceTriggerListener
) {
    // onResponse runs only if sendFenceTrigger returns normally; only JGONetworkError reaches
    // onError, and any other exception propagates to the caller.
    try {
        fenceRequestFactory.sendFenceTrigger(fenceData, optionalReportData)
        listener.handleOnResponse()
    } catch(error: JGONetworkError) {
        listener.handleOnErrorRespond(error)
    }
}

/**
 * Runs reportEnterFence on the executor (FenceTrigger.enterFence). A null fenceData, from an empty
 * raw string, sends no fence fields.
 */
fun launchEnterFence(
    executor: TaskExecutor,
    trigger: FenceTrigger,
    fenceData: Map<String, String>?,
    optionalReportData: HashMap<String, String>,
    listener: FenceTriggerListener,
) = executor.launch { trigger.reportEnterFence(fenceData ?: emptyMap(), optionalReportData, listener) }

/** Other name of FenceTrigger. */
typealias JGOFencesTrigger = FenceTrigger
