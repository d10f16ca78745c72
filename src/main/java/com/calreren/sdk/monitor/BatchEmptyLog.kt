package com.calreren.sdk.monitor

/**
 * The message is produced only when this lambda is invoked.
 */
private val BatchEmptyLog: () -> String = {
    "executeNextBatchRequest() batch empty"
}
