package com.calreren.sdk.android

import com.calreren.sdk.network.JGOWifiNetwork

/**
 * The text uses the network's string form, followed by the result.
 */
internal fun suggestResultMessage(config: JGOWifiNetwork, result: String): () -> String = {
    "Suggesting Hotspot $config: $result"
}
