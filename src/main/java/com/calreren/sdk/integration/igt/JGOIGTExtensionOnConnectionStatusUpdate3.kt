/*
 * Ignores the connection ID and returns the inactive connection status's content value.
 */
package com.calreren.sdk.integration.igt

import com.calreren.sdk.integration.JGOConnectionStatus

internal val onConnectionStatusUpdateInactive: (ConnectionId) -> String = {
    JGOConnectionStatus.INACTIVE.contentValue
}
