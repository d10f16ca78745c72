/*
 * Returns fixed log text for skipping a beacon not recognized as a kiosk or slot.
 */
package com.calreren.sdk.integration.oasis

internal data object NotRecognizedBeaconLog : () -> String {

    override fun invoke(): String = "Beacon is not a recognized Oasis kiosk/slot, ignoring."
}
