/*
 * Supplies the fixed log text used when the next batch turns out to have no variables.
 */
package com.calreren.sdk.monitor

internal val BatchEmptyLog: () -> String = {
    "executeNextBatchRequest() batch empty"
}
