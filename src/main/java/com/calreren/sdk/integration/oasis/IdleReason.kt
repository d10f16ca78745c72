/*
 * Reasons a connection returns to idle, each naming what ended it.
 */
package com.calreren.sdk.integration.oasis

enum class IdleReason {
    INACTIVE,
    SCAN_TIMEOUT,
    CONNECT_FAILED,
    DISCONNECT_FAILED,
    ENDED_REMOTELY,
    DISCONNECTED,
}
