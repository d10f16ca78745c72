/*
 * Turns hotspot settings held in scene globals into a Wi-Fi suggestion. On every notification from
 * the globals it reads the settings, picks a network type and passes it to the suggester.
 */
package com.calreren.sdk.network

import com.calreren.sdk.box.SceneGlobals
import com.calreren.sdk.android.HotspotSuggester
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.reportError

internal class HotspotSuggestionListenerBlock(
    private val globals: SceneGlobals,
    private val suggester: HotspotSuggester,
    private val logger: AppLogger,
) : (SceneGlobals) -> Unit {
    // Registered on the globals, so each startup's globals (HOTSPOT_*) reach the suggester.
    init { globals.observers.subscribe(com.calreren.sdk.util.Observer<Any?> { invoke(globals) }) }

    /**
     * The argument is ignored, and values come from the globals given to the constructor.
     */
    override fun invoke(it: SceneGlobals) {
        val ssid = globals.getVariable("HOTSPOT_SSID")?.toString()
        val passphrase = globals.getVariable("HOTSPOT_PASSPHRASE")?.toString()
        val type = globals.getVariable("HOTSPOT_SECURITY")?.toString()
        // A missing or blank SSID means nothing is suggested.
        if (ssid.isNullOrBlank()) {
            return
        }
        val captive = coil.a_2.F(globals.getVariable("HOTSPOT_CAPTIVE")) == true

        // A blank passphrase gives an open network. Security "wpa3" in any letter case gives WPA3,
        // and any other type, null included, gives WPA2.
        val network =
            if (passphrase.isNullOrBlank() == true) {
                OpenWifiNetwork(ssid, captive)
            } else {
                if (type.equals("WPA3", ignoreCase = true)) {
                    Wpa3WifiNetwork(ssid, passphrase, captive)
                } else {
                    Wpa2WifiNetwork(ssid, passphrase, captive)
                }
            }
        // Errors from the suggester are reported rather than thrown, so they don't reach the
        // caller of invoke.
        try {
            suggester.suggest(network)
        } catch (t: Throwable) {
            logger.reportError(t)
        }
    }
}
