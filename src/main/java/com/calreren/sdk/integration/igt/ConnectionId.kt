package com.calreren.sdk.integration.igt

/**
 * Names one IGT slot connection (JGOIGTExtension keeps one IGTConnection per id). Id 0 is the
 * default connection that single-slot actions use; scripts see other ids as their slot number.
 */
data class ConnectionId(@JvmField val value: Int) {
    /** The slot number published in the igt_* variables, or null for the default connection 0. */
    val slot: Int? get() = value.takeIf { it != 0 }
}
