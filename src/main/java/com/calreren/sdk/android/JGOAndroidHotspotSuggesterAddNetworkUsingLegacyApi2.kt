package com.calreren.sdk.android

import com.calreren.sdk.network.JGOWifiNetwork
import kotlinx.coroutines.coroutineScope

/**
 * Suspends until connect returns; the deprecation warning is silenced only for that call.
 */
internal suspend fun JGOAndroidHotspotSuggester.addNetworkUsingLegacyApi(config: JGOWifiNetwork): Unit = coroutineScope {
    @Suppress("DEPRECATION")
    JGOWifiConfigManager.connect(wifiManager, config)
}
