/*
 * Builds, when invoked, a text recording a bindService call with its intent, service connection
 * and mode value, each rendered by its own toString.
 */
package com.calreren.sdk.location.beacons

import android.content.Intent
import android.content.ServiceConnection

@Suppress("WeakerAccess")
internal class JGOAndroidBeaconsAdapterBeaconConsumer1BindService1(
    val intent: Intent,
    val connection: ServiceConnection,
    val mode: Int
) : Function0<String> {
    override fun invoke(): String {
        return "bindService() > $intent; $connection; $mode"
    }
}
