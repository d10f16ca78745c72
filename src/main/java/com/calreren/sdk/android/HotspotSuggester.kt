/*
 * Offers a given Wi-Fi network to the device, choosing the mechanism by Android version. Below API
 * 29 it builds a legacy WifiConfiguration, then adds and enables it inside a task on the executor.
 * From API 29 it submits a WifiNetworkSuggestion. From API 30 it also first removes this app's
 * suggestions for other SSIDs and marks captive networks as untrusted. The status of the
 * suggestion call is only logged, never returned to the caller.
 */
package com.calreren.sdk.android

import android.app.Application
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.BadParcelableException
import android.os.Build
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.network.JGOHotspotSuggester
import com.calreren.sdk.network.Wpa2WifiNetwork
import com.calreren.sdk.network.Wpa3WifiNetwork
import com.calreren.sdk.network.OpenWifiNetwork
import com.calreren.sdk.network.WifiNetwork
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.ui.tasks.launch
import com.calreren.sdk.infra.info
import com.calreren.sdk.infra.debug

class HotspotSuggester(
    context: Application,
    private val logger: AppLogger,
    private val taskScheduler: TaskExecutor
): JGOHotspotSuggester {
    companion object {
        private const val TAG = "JGOHotspotSuggester"
    }

    private val context: Context = context
    /**
     * Fetched from the context on each access rather than stored in a field.
     */
    val wifiManager: WifiManager get() = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    override fun suggest(network: WifiNetwork) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            logger.debug(TAG) { "Network suggestions are not supported on this Android version" }
            logger.debug(TAG) { "Adding network using legacy API" }
            // Only the legacy branch is handed to the task executor; the suggestion path below
            // runs directly on the calling thread.
            taskScheduler.launch {
                // Legacy configuration for devices without the suggestion API
                @Suppress("DEPRECATION")
                val config = WifiConfiguration().apply {
                    // The legacy API expects SSID and passphrase wrapped in double quotes, so an
                    // ssid of Cafe is stored as "Cafe".
                    SSID = "\"${network.ssid}\""
                    when (network) {
                        is Wpa2WifiNetwork -> preSharedKey = "\"${network.passphrase}\""
                        is Wpa3WifiNetwork -> preSharedKey = "\"${network.passphrase}\""
                        is OpenWifiNetwork -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    }
                }
                @Suppress("DEPRECATION")
                val networkId = wifiManager.addNetwork(config)
                // addNetwork returns -1 on failure, and then nothing is enabled; passing true to
                // enableNetwork also tries to connect to this network.
                if (networkId != -1) {
                    @Suppress("DEPRECATION")
                    wifiManager.enableNetwork(networkId, true)
                }
            }
            // Returning here keeps older devices away from the suggestion API, which needs API 29.
            return
        }

        // Existing suggestions are read and pruned only on API 30 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Remove other suggestions from non-matching SSIDs
                val existingSuggestions = wifiManager.networkSuggestions
                // Only suggestions whose SSID differs are removed, so an earlier suggestion for
                // this same SSID stays registered.
                val nonMatchingSuggestions = existingSuggestions
                    .filter { suggestion -> suggestion.ssid != network.ssid }
                if (nonMatchingSuggestions.isNotEmpty()) {
                    logger.debug(TAG) { "Removing suggestions for other networks" }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        wifiManager.removeNetworkSuggestions(nonMatchingSuggestions)
                    } else {
                        @Suppress("Deprecation")
                        wifiManager.removeNetworkSuggestions(nonMatchingSuggestions)
                    }
                }
            } catch (e: BadParcelableException) {
                // If the list cannot be unparcelled, cleanup is skipped, but the new suggestion
                // below is still added.
                logger.debug(TAG, e) { "Failed to read existing network suggestions" }
            }
        }

        val builder = WifiNetworkSuggestion.Builder().apply {
            setSsid(network.ssid)
            setIsAppInteractionRequired(false)
            // Captive networks are suggested as untrusted from API 30, where setUntrusted exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                setUntrusted(network.isCaptive)
            }

            // Open networks need no builder call, so their suggestion carries no passphrase.
            when (network) {
                is Wpa2WifiNetwork -> setWpa2Passphrase(network.passphrase)
                is Wpa3WifiNetwork -> setWpa3Passphrase(network.passphrase)
                is OpenWifiNetwork -> Unit // Do nothing
            }
        }
        // The API takes a list; each call submits exactly one suggestion.
        val suggestions = listOf(builder.build())
        @Suppress("Deprecation")
        val result = wifiManager.addNetworkSuggestions(suggestions)
        // Status codes are turned into log text only, and any code not listed is logged as
        // Unknown.
        val message = when (result) {
            WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS -> "Success"
            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE -> "Error, Duplicate"
            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_EXCEEDS_MAX_PER_APP -> "Error, Max Exceeded"
            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_NOT_ALLOWED -> "Error, Not Allowed"
            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_INVALID -> "Error, Invalid"
            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_INTERNAL -> "Error, Internal"
            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_APP_DISALLOWED -> "Error, App Disallowed"
            else -> "Unknown"
        }
        logger.info(TAG) { "Suggested network ${network.ssid}: $message" }
    }
}
