/*
 * Passes the suggester's WifiManager and the network to WifiConfigManager.connect inside a
 * coroutineScope, which returns once its children finish.
 */
package com.calreren.sdk.android

import com.calreren.sdk.network.WifiNetwork
import kotlinx.coroutines.coroutineScope

internal suspend fun HotspotSuggester.addNetworkUsingLegacyApi(config: WifiNetwork): Unit = coroutineScope {
    @Suppress("DEPRECATION")
    WifiConfigManager.connect(wifiManager, config)
}
