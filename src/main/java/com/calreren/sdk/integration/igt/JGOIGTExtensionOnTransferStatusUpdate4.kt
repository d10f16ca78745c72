/*
 * Ignores the given connection ID and always returns the literal "unknown".
 */
package com.calreren.sdk.integration.igt

internal val onTransferStatusUpdateUnknown: (ConnectionId) -> String = {
    "unknown"
}
