/*
 * Logout callback that marks the player ID as not yet written on the accessory handler and logs a
 * USB disconnect info event.
 */
package com.calreren.sdk.android

import com.calreren.sdk.report.JGOReportEventType

internal class UsbLoggedOutHandler(val accessoryHandler: UsbAccessoryHandler) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        accessoryHandler.playerIdWritten = false
        accessoryHandler.report.logInfo(JGOReportEventType.GT_USB_DIS, "logged out")
    }
}
