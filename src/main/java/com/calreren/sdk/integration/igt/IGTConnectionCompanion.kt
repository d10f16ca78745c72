package com.calreren.sdk.integration.igt

/** IGTConnectionController's companion; holds the connection state enum. */
class IGTConnectionCompanion {
    /**
     * IGTConnectionController.disconnect switches on the ordinal: 0 and 1 reset the retries and
     * go to DISCONNECTED, 2 restarts Bluetooth on the tag's service id with a disconnect pending,
     * 3 only stops the session and marks the status inactive. Only DISCONNECTED and CONNECTING
     * are named by callers; the other two names follow those branches.
     */
    enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
    }
}
