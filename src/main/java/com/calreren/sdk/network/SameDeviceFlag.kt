/*
 * Sets the queue location tracker's sameDevice flag to true each time it is invoked.
 */
package com.calreren.sdk.network

internal class SameDeviceFlag(private val queue: JGONetworkQueue) : () -> Unit {
    override fun invoke() {
        queue.locationTracker.sameDevice = true
    }
}
