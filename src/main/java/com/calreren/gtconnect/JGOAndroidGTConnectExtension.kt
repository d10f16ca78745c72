package com.calreren.gtconnect

import androidx.annotation.Keep
import com.gtconnect.standin.GTConnectDevice

/**
 * The GT Connect extension that JGOAndroidExtensions loads by name. JGOGTConnectExtension routes
 * GT_CONNECT and GT_DISCONNECT; the connection is the GT Connect device SDK's (a stand-in,
 * stubs/gtconnect).
 */
@Keep
class JGOAndroidGTConnectExtension : JGOGTConnectExtension() {
    override fun connect(deviceId: String?) = GTConnectDevice.connect(deviceId)

    override fun disconnect() = GTConnectDevice.disconnect()
}
