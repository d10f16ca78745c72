package com.calreren.sdk.network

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
        listener.onResponse()
    } catch(error: JGONetworkError) {
        listener.onError(error)
    }
}
