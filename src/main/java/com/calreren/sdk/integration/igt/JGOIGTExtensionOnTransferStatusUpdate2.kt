/*
 * Ignores the given connection ID and always returns the literal "inactive".
 */
package com.calreren.sdk.integration.igt

internal val onTransferStatusUpdateInactive: (ConnectionId) -> String = {
    "inactive"
}
