/*
 * Formats a log line showing an Eddystone frame's namespace and instance as hex strings through
 * BitmapUtils.
 */
package com.calreren.sdk.integration.oasis

import com.calreren.sdk.util.BitmapUtils

internal class FoundEddystoneBeaconLog(
    private val frame: EddystoneFrame,
) : () -> String {

    override fun invoke(): String = "Found Eddystone beacon, namespace:" +
        "${BitmapUtils.toHexString(frame.namespace)}, instance:" + "${BitmapUtils.toHexString(frame.instance)}"
}
