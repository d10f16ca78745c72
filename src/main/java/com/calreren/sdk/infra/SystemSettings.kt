package com.calreren.sdk.infra

import com.calreren.sdk.monitor.Variable

/**
 * The device settings actions check and prompt for (JGOAndroidSystemSettings): Bluetooth and
 * location services.
 */
interface SystemSettings {
    /** The "bluetooth_status" variable: "powered_on", "powered_off" or "unknown". */
    val bluetoothStatus: Variable

    /** Whether the Bluetooth radio is on now. */
    fun isBluetoothRadioOn(): Boolean

    /** Asks the user to turn Bluetooth on if needed; true once it is on. */
    suspend fun awaitBluetoothEnabled(): Boolean

    /** Asks the user to turn location services on if needed; true once they are on. */
    suspend fun awaitLocationServiceEnabled(): Boolean
}
