package com.calreren.sdk.network

/**
 * Offers a Wi-Fi network to the system for joining (android.HotspotSuggester on Android).
 */
interface JGOHotspotSuggester {
    fun suggest(network: WifiNetwork)
}
