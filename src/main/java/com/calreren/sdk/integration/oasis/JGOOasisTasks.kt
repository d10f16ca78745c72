/*
 * Finds the nearest beacon by scanning radio signal strength, tracks whether a paired beacon stays
 * in range, and pairs, queries and ends a remote session by posting field maps through the network
 * queue. Each tunable (scan time, thresholds, intervals) is read as a platform value on each call
 * and falls back to a companion default when the value is missing or not numeric. The methods suit
 * a sequence: find the nearest beacon, pair with submitPairDevice to get a session ID, watch for
 * walk-away or remote end, then call submitEndSession with that ID.
 */
package com.calreren.sdk.integration.oasis

import com.calreren.sdk.box.PlatformGlobals
import com.calreren.sdk.box.VariableRepository
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.Platform
import com.calreren.sdk.infra.debug
import com.calreren.sdk.infra.error
import com.calreren.sdk.infra.verbose
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.CalrerenNetworkQueue
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Represents access to the *Oasis* integration service.
 */
class JGOOasisTasks internal constructor(
    internal val logger: AppLogger,
    private val networkQueue: CalrerenNetworkQueue,
    private val platform: Platform,
    variableRepository: VariableRepository,
    internal val globals: PlatformGlobals,
    internal val scanner: BeaconScanner,
) {
    /**
     * Returns the address whose strongest reading is highest, or null when nothing was seen or
     * that reading is below the connect threshold.
     */
    suspend fun findNearestActiveBeaconWithTimeout(): String? {
        val beaconSightings = mutableMapOf<String, MutableSet<Int>>()
        // Seconds may be fractional, so a value of "2.5" gives a 2.5 second scan.
        val duration = globals.getPlatformValue("OASIS_SCAN_DURATION")?.toDoubleOrNull()
            ?.toDuration(DurationUnit.SECONDS)
            ?: defaultScanDuration
        val connectThreshold = globals.getPlatformValue("OASIS_CONNECT_THRESHOLD")?.toIntOrNull() ?: -70
        logger.debug("JGOOasisMobileConnect", message = { "Scanning for beacons for $duration" })
        try {
            // Scanning stops when the duration expires; the readings gathered so far are still
            // used.
            withTimeoutOrNull(duration) {
                scanner.scan { address, rssi -> beaconSightings.getOrPut(address) { mutableSetOf() }.add(rssi) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            logger.error("JGOOasisMobileConnect", t, message = { "Beacon scan failed" })
        }
        logger.debug("JGOOasisMobileConnect", message = { "Beacon scan results: $beaconSightings" })
        // Each address maps to its strongest reading; the set is never empty because an address is
        // added only together with a reading.
        val medianRssis = beaconSightings.mapValues { it.value.max() }
        // Example: A {-80, -65} and B {-72} become A -65 and B -72, so A is picked; with the -70
        // default A is returned, but had its best been -75 the method would return null.
        val handpicked = medianRssis.maxByOrNull { it.value } ?: return null
        if (handpicked.value < connectThreshold) {
            logger.debug(
                "JGOOasisMobileConnect",
                message = { "Nearest beacon ${handpicked.key} (${handpicked.value}) is below threshold $connectThreshold" },
            )
            return null
        }
        return handpicked.key
    }

    suspend fun findBeaconInRangeWithTimeout(address: String, duration: Duration): Boolean {
        // The -90 default is weaker than the -70 connect default, so a beacon strong enough to
        // pair keeps counting as in range until its signal drops much further.
        val disconnectThreshold = globals.getPlatformValue("OASIS_DISCONNECT_THRESHOLD")?.toIntOrNull() ?: -90
        logger.verbose(
            "JGOOasisMobileConnect",
            message = { "Looking for beacon in range for $duration with threshold $disconnectThreshold" },
        )

        // A null result means no matching advertisement arrived before the timeout, which is
        // reported as out of range.
        val ad = withTimeoutOrNull(duration) {
            scanner.findBeaconInRangeAd(minRssi = disconnectThreshold, address = address)
        }

        return if (ad != null) {
            logger.debug("JGOOasisMobileConnect", message = { "Found beacon in range: $ad" })
            true
        } else {
            logger.debug("JGOOasisMobileConnect", message = { "Beacon not found in range" })
            false
        }
    }

    /**
     * Returns after the first scan that fails to find the beacon above the disconnect threshold;
     * the scan length is read once, but the interval is reread on every pass.
     */
    suspend fun waitUntilBeaconOutOfRange(address: String) {
        val scanDuration = globals.getPlatformValue("OASIS_SCAN_DURATION")?.toDoubleOrNull()
            ?.toDuration(DurationUnit.SECONDS)
            ?: defaultScanDuration

        while (coroutineContext.isActive) {
            val interval = globals.getPlatformValue("OASIS_WALKAWAY_DETECTION_INTERVAL")?.toDoubleOrNull()
                ?.toDuration(DurationUnit.SECONDS)
                ?: defaultWalkawayInterval
            delay(interval)
            // Each pass waits the interval and then scans for the full scan duration, so with
            // defaults a walk-away is noticed within about 10 seconds of the beacon fading.
            if (!findBeaconInRangeWithTimeout(address, scanDuration)) {
                return
            }
        }
    }

    suspend fun submitPairDevice(pairingCode: String, phoneData: Map<String, Any?>): PairingResult? {
        val result = try {
            // The fixed action and pairing code pairs come after the phone data, so they replace
            // any phoneData entries with the same keys; null phone values are sent as empty
            // strings.
            networkQueue.submitFields(
                mapOf(
                    *phoneData
                        .mapValues { it.value?.toString() ?: "" }
                        .toList()
                        .toTypedArray(),
                    "action" to "connect_pairdevice",
                    "pairingcode" to pairingCode,
                )
            )
        } catch (t: JGONetworkError) {
            logger.debug("JGOOasisMobileConnect", t, message = { "Failed to pair device" })
            return null
        }

        // A network error, a rejected response and a missing or blank session ID all give null.
        if (!result.success) {
            val errorList = result.data?.errors?.joinToString() ?: ""
            logger.debug("JGOOasisMobileConnect", message = { "Pair device rejected: $errorList" })
            return null
        }

        @Suppress("UNCHECKED_CAST")
        return PairingResult(
            sessionId = result.data?.vars?.get("sessionId")?.value?.toString()
                ?.takeIf { it.isNotBlank() }
                ?: run {
                    logger.debug("JGOOasisMobileConnect", message = { "Pair device response has no session ID" })
                    return null
                },
            extraSubmitParams = result.data?.vars?.get("device_data")?.value as? Map<String, Any?>,
        ).also { logger.debug("JGOOasisMobileConnect", message = { "Device paired" }) }
    }

    suspend fun submitEndSession(sessionID: String, outOfRange: Boolean): Boolean {
        val result = try {
            networkQueue.submitFields(
                mapOf(
                    "action" to "connect_endsession",
                    "sessionID" to sessionID,
                    *when {
                        outOfRange -> arrayOf("isPlayerOutOfRange" to "true")
                        else -> emptyArray()
                    },
                )
            )
        } catch (t: JGONetworkError) {
            logger.debug("JGOOasisMobileConnect", t, message = { "Failed to end session" })
            return false
        }

        if (!result.success) {
            val errorList = result.data?.errors?.joinToString().orEmpty()
            logger.debug("JGOOasisMobileConnect", message = { "End session rejected: $errorList" })
            return false
        }

        return true.also { logger.debug("JGOOasisMobileConnect", message = { "Session ended" }) }
    }

    suspend fun getCurrentSessionInfo(sessionID: String): SessionStatus? {
        val status = try {
            networkQueue.submitFields(
                mapOf(
                    "action" to "connect_getcurrentsessioninfo",
                    "sessionID" to sessionID,
                )
            )
        } catch (t: JGONetworkError) {
            logger.debug("JGOOasisMobileConnect", t, message = { "Failed to get current session info" })
            return null
        }

        // The response's success flag is not checked here; only an errorCode field that parses as
        // an integer is looked at.
        val errorCode = status.data?.vars?.get("errorCode")?.value?.toIntOrNull()
        if (errorCode != null) {
            logger.debug("JGOOasisMobileConnect", message = { "Session info returned error code $errorCode" })
        }

        // Only error code 202 marks the session as ended; any other code or none means it is still
        // running.
        return SessionStatus(errorCode == 202) // the session has ended
    }

    /**
     * Polls until the session reports ended; a failed request returns null and polling simply
     * continues, so only cancellation ends the loop otherwise.
     */
    suspend fun monitorSessionUntilItEndsRemotely(sessionID: String) {
        while (true) {
            val interval = globals.getPlatformValue("OASIS_SESSION_REFRESH_INTERVAL")?.toDoubleOrNull()
                ?.toDuration(DurationUnit.SECONDS)
                ?: defaultSessionRefreshInterval
            delay(interval)
            if (getCurrentSessionInfo(sessionID)?.ended == true) {
                break
            }
        }
    }

    /**
     * Fallbacks used when the matching platform value is absent or does not parse as a number.
     */
    companion object {
        val defaultScanDuration: Duration = 5.seconds
        val defaultBeaconSearchTimeout: Duration = 15.seconds
        val defaultWalkawayInterval: Duration = 5.seconds
        val defaultSessionRefreshInterval: Duration = 5.seconds
    }
}
