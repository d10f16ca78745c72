package com.calreren.sdk.integration.oasis

import com.juul.kable.Advertisement
import com.juul.kable.Scanner
import com.juul.kable.logs.Logging
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * BLE beacon scanning as the Oasis tasks (and ActionContext.beaconScanner) use it.
 */
interface BeaconScanner {
    /** Reports every Eddystone advertisement as (identifier, rssi) until cancelled. */
    suspend fun scan(onBeacon: (address: String, rssi: Int) -> Unit)

    /**
     * Suspends until an Eddystone advertisement from [address] arrives with an RSSI above
     * [minRssi], and returns it.
     */
    suspend fun findBeaconInRangeAd(minRssi: Int, address: String): Beacon
}

/** One scanned advertisement and the scanner that saw it. */
interface BeaconScanResult {
    val advertisement: Advertisement
    val source: BeaconUpdateSource
}

/**
 * The scan result the Kable scanner emits (AdvertisementFlowMapper). [value] and [scanner] are
 * the names the filters and log suppliers read.
 */
data class BeaconScanResultData(
    override val advertisement: Advertisement,
    override val source: BeaconUpdateSource,
) : BeaconScanResult {
    val value: Advertisement get() = advertisement
    val scanner: BeaconUpdateSource get() = source
}

/** Names the decompiled Oasis classes give the scan result types. */
typealias Beacon = BeaconScanResult
typealias AndroidBeacon = BeaconScanResultData
typealias AdvertisedBeacon = BeaconScanResultData

/** Names of the Kable-backed scanner. */
typealias AndroidBeaconScanner = BeaconUpdateSource
typealias JGOKableBeaconScanner = BeaconUpdateSource

/** The Oasis name of CountLimitedFlow (mode 0 drops advertisements at or below an RSSI). */
internal typealias ThresholdFilterFlow<T> = CountLimitedFlow<T>

/**
 * Scans with Kable for advertisements of one service. The app builds one (AppComponents) and
 * hands it to the extensions and the action context.
 */
class BeaconUpdateSource @JvmOverloads constructor(
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : BeaconScanner {

    /** Applied to the Kable logging of every scanner built here. */
    internal val kableLoggingConfig: (Logging) -> Unit = KableLoggingConfig

    /** Advertisements of [serviceUuid]; each collection runs its own Kable scan. */
    fun scan(serviceUuid: UUID): Flow<Beacon> = flow {
        Scanner(AdvertisementsScannerConfig(serviceUuid, this@BeaconUpdateSource))
            .advertisements
            .collect(AdvertisementFlowMapper(this, this@BeaconUpdateSource))
    }

    override suspend fun scan(onBeacon: (address: String, rssi: Int) -> Unit) {
        scan(Eddystone.SERVICE_UUID).collect { onBeacon(it.advertisement.identifier, it.advertisement.rssi) }
    }

    override suspend fun findBeaconInRangeAd(minRssi: Int, address: String): Beacon =
        ThresholdFilterFlow(scan(Eddystone.SERVICE_UUID), minRssi, 0).first(PeripheralIdMatcher(address))
}

/** Eddystone (the open beacon format Oasis beacons advertise). */
object Eddystone {
    /** The 16-bit Eddystone service 0xFEAA on the Bluetooth base UUID. */
    @JvmField
    val SERVICE_UUID: UUID = UUID.fromString("0000feaa-0000-1000-8000-00805f9b34fb")

    /** Frame type byte of a UID frame. */
    const val FRAME_TYPE_UID: Byte = 0x00

    /**
     * Reads a UID frame (type, tx power, 10-byte namespace, 6-byte instance) from the service
     * data; null for other frame types or short data.
     */
    @JvmStatic
    fun parseUid(serviceData: ByteArray?): EddystoneFrame? {
        if (serviceData == null || serviceData.size < 18 || serviceData[0] != FRAME_TYPE_UID) return null
        return EddystoneFrame(
            txPower = serviceData[1].toInt(),
            namespace = serviceData.copyOfRange(2, 12),
            instance = serviceData.copyOfRange(12, 18),
        )
    }
}

/** An Eddystone-UID frame. */
class EddystoneFrame(val txPower: Int, val namespace: ByteArray, val instance: ByteArray)
