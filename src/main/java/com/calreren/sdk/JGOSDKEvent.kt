/*
 * Event carrying a type tag and an optional string payload to SDK observers.
 */
package com.calreren.sdk

public data class JGOSDKEvent(
    val type: String,
    val data: String? = null,
)
