/*
 * A single shared object whose invoke returns the fixed text naming the beacon service connect
 * callback.
 */
package com.calreren.sdk.location.beacons

@Suppress("WeakerAccess")
internal object JGOAndroidBeaconsAdapterBeaconConsumer1OnBeaconServiceConnect1 : Function0<String> {
    override fun invoke(): String {
        return "onBeaconServiceConnect()"
    }
}
