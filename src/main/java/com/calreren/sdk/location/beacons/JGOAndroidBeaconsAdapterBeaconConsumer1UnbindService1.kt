/*
 * Builds, when invoked, a text recording an unbindService call together with the service
 * connection it names.
 */
package com.calreren.sdk.location.beacons

import android.content.ServiceConnection

@Suppress("WeakerAccess")
internal class JGOAndroidBeaconsAdapterBeaconConsumer1UnbindService1(
    val connection: ServiceConnection
) : Function0<String> {
    override fun invoke(): String {
        return "unbindService() > $connection"
    }
}
