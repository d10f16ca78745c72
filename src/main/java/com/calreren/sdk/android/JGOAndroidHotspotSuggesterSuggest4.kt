/*
 * Captures the network and result; the message text is built only when invoked.
 */
package com.calreren.sdk.android

import com.calreren.sdk.network.WifiNetwork

internal fun suggestResultMessage(config: WifiNetwork, result: String): () -> String = {
    "Suggesting Hotspot $config: $result"
}
