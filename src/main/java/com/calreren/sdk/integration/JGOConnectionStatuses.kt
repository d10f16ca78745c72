package com.calreren.sdk.integration

/**
 * The status of an IGT slot connection, published in the igt_* variables as [contentValue]
 * (the constant's name in lower case, e.g. "inactive").
 */
enum class JGOConnectionStatus {
    INACTIVE,
    SCANNING,
    CONNECTED,
    ERROR;

    val contentValue: String get() = name.lowercase()
}

/**
 * The status of an Oasis connection, published in oasis_status as [contentValue] (the constant's
 * name in lower case, e.g. "scan_timeout").
 */
enum class JGOAsyncConnectionStatus {
    INACTIVE,
    SCANNING,
    CONNECTING,
    CONNECTED,
    WALKAWAY,
    DISCONNECTING,
    DISCONNECTED,
    CONNECT_FAILED,
    DISCONNECT_FAILED,
    SCAN_TIMEOUT;

    val contentValue: String get() = name.lowercase()
}
