package com.calreren.sdk.network

import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.ui.tasks.launch

/**
 * Send Exit Fence information to server
 * @param fenceData Map of String for fence data to send to trigger
 * @param optionalReportData Map of String for optional report data
 * @param listener call back listener for trigger
 */
suspend fun JGOFencesTrigger.reportExitFence(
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
 * Runs reportExitFence on the executor (FenceTrigger.exitFence). A null fenceData, from an empty
 * raw string, sends no fence fields.
 */
fun launchExitFence(
    executor: TaskExecutor,
    trigger: FenceTrigger,
    fenceData: Map<String, String>?,
    optionalReportData: HashMap<String, String>,
    listener: FenceTriggerListener,
) = executor.launch { trigger.reportExitFence(fenceData ?: emptyMap(), optionalReportData, listener) }
