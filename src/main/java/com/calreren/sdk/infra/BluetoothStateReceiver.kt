/*
 * Broadcast receiver that ignores the received intent's contents and, on every broadcast, asks the
 * settings object to refresh its Bluetooth status.
 */
package com.calreren.sdk.infra

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class BluetoothStateReceiver(private val settings: JGOAndroidSystemSettings) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        settings.updateBluetoothStatus()
    }
}
