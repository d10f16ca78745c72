/*
 * Connects to open and WPA2 networks through the legacy WifiManager configuration API. connect
 * first compares against the current SSID, then enableWiFi switches the radio on and waits.
 * createConfiguration gives a cleared base config with the quoted SSID, and each network type adds
 * its flags. updateNetwork replaces any saved entry with the same SSID before adding and enabling
 * the new one. WPA3 networks are only logged.
 */
package com.calreren.sdk.android

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import com.calreren.sdk.infra.SdkDelegateAccess
import com.calreren.sdk.infra.Logger
import com.calreren.sdk.network.OpenWifiNetwork
import com.calreren.sdk.network.Wpa2WifiNetwork
import com.calreren.sdk.network.Wpa3WifiNetwork
import com.calreren.sdk.network.WifiNetwork
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import com.calreren.sdk.infra.info
import com.calreren.sdk.infra.debug

/**
 * Utility class for configuring WiFi networks.
 */
object WifiConfigManager {
    /**
     * Hex-only strings of an allowed length, or of any length when none are given, are returned as
     * they are; anything else is wrapped in double quotes unless already quoted. For example,
     * "MyNet" becomes "\"MyNet\"" and "cafe" stays cafe. Null or empty input throws
     * NullPointerException from the !!.
     */
    fun quoteSsid(s: String?, vararg allowedLengths : Int): String {
        if (s != null && HEX_PATTERN.matcher(s).matches() && (allowedLengths.isEmpty() || allowedLengths.contains(s.length))) {
            // don't quote if it is hex
            return s
        } else {
            return (if (s != null && s.length != 0) {
                if (s[0] == '"' && s[s.length - 1] == '"') s else "\"" + s + "\""
            } else {
                null
            })!!
        }
    }

    private fun createConfiguration(network: WifiNetwork): WifiConfiguration =
        WifiConfiguration().apply {
            // Clearing every bit set gives each network type a blank start, so only the flags
            // connect sets afterwards are active.
            allowedAuthAlgorithms.clear()
            allowedGroupCiphers.clear()
            allowedKeyManagement.clear()
            allowedPairwiseCiphers.clear()
            allowedProtocols.clear()
            SSID = quoteSsid(network.ssid)
            hiddenSSID = false
        }

    private fun updateNetwork(wm: WifiManager, config: WifiConfiguration) {
        // Saved SSIDs are compared in the same quoted form, so only an entry stored with identical
        // quoting matches.
        val oldId = wm.configuredNetworks?.find { it.SSID == config.SSID }?.networkId

         // replace an existing configuration for the same SSID
         if (oldId != null) {
             logger.info(TAG) {"Removing old configuration for network ${config.SSID}"}
             wm.removeNetwork(oldId)
             wm.saveConfiguration()
         }

        // connect
        val netId = wm.addNetwork(config)
        // addNetwork returns -1 on failure, so a negative id means nothing was saved.
        if (netId < 0) {
            logger.info(TAG) { "Unable to add network ${config.SSID}" }
        } else {
            // enable with 'disableOthers' set to true so any existing connection is disabled.
            val enabled = wm.enableNetwork(netId, true)
            if (enabled) {
                logger.info(TAG) { "Associating to network ${config.SSID}" }
                wm.saveConfiguration()
            } else {
                logger.info(TAG) { "Failed to enable network ${config.SSID}" }
            }
        }
    }

    /**
     * Connects to the supplied network, enabling WiFi first if needed.
     */
    suspend fun connect(wm: WifiManager, network: WifiNetwork) {
        // connectionInfo reports the SSID inside double quotes, which are stripped before
        // comparing it with the plain network.ssid.
        if(wm.connectionInfo.ssid?.removeSurrounding("\"") == network.ssid) {
            logger.info(TAG) { "Already connected" }
            return
        }
        when (network) {
            is OpenWifiNetwork -> {
                if (enableWiFi(wm)) {
                    val config = createConfiguration(network)
                    config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    updateNetwork(wm, config)
                }
            }

            is Wpa2WifiNetwork -> {
                if (enableWiFi(wm)) {
                    val config = createConfiguration(network)
                    config.run {
                        // Length 64 keeps a 64-digit hex raw key unquoted while a text passphrase
                        // is quoted.
                        preSharedKey = quoteSsid(network.passphrase, 64)
                        allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                        allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                        allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                        allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP)
                        allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                        allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                    }
                    updateNetwork(wm, config)
                }
            }

            is Wpa3WifiNetwork -> logger.info(TAG) { "WPA3 is not supported" }
        }
    }

    @Suppress("DEPRECATION")
    /**
     * Enables WiFi and waits for this to take effect.
     *
     * @return whether enabling WiFi was successful
     */
    suspend fun enableWiFi(wifiManager: WifiManager): Boolean {
        if (wifiManager.isWifiEnabled) {
            return true
        }
        logger.debug(TAG) { "Enabling WiFi..." }
        if (!wifiManager.setWifiEnabled(true)) {
            logger.debug(TAG) { "WiFi could not be enabled" }
            return false
        }
        // The check runs before each one-second delay, so the loop gives up after ten delays,
        // about ten seconds. delay suspends the coroutine rather than blocking the thread.
        var timer = 0
        while (!wifiManager.isWifiEnabled) {
            if (timer >= 10) {
                logger.debug(TAG) { "Took too long to enable wi-fi, quitting" }
                return false
            }
            delay(1000L)
            timer++
        }
        return true
    }

    /**
     * Read from the SDK delegate on each access rather than cached.
     */
    val logger: Logger
        get() = SdkDelegateAccess.getDelegateContext().logger

    private const val TAG = "WifiConfigManager"

    val HEX_PATTERN: Pattern = Pattern.compile("[0-9A-Fa-f]+")
}
