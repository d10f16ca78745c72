/*
 * Broadcast receiver that routes USB accessory events to its handler. A permission result opens
 * the accessory only if permission was granted, then clears the handler's pending-permission flag.
 * An attach opens the accessory directly, and a detach closes it only when it equals the accessory
 * the handler holds. Other actions are ignored.
 */
package com.calreren.sdk.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager

class UsbAccessoryReceiver(
    val handler: UsbAccessoryHandler
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if ("com.calreren.cm2.action.USB_PERMISSION" == action) {
            // Permission results handled by this receiver run one at a time under its lock.
            synchronized(this) {
                val accessory = intent.getParcelableExtra<UsbAccessory>(UsbManager.EXTRA_ACCESSORY)

                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    handler.openAccessory(accessory, "permission_granted")
                }
                // The flag is cleared whether or not permission was granted, so a denial also ends
                // the pending request.
                handler.permissionRequested = false
            }
        } else if (UsbManager.ACTION_USB_ACCESSORY_ATTACHED == action) {
            val accessory = intent.getParcelableExtra<UsbAccessory>(UsbManager.EXTRA_ACCESSORY)
            // The string tags which path opened the accessory, distinguishing an attach from the
            // "permission_granted" path above.
            handler.openAccessory(accessory, "receiver_attached")
        } else if (UsbManager.ACTION_USB_ACCESSORY_DETACHED == action) {
            val accessory = intent.getParcelableExtra<UsbAccessory>(UsbManager.EXTRA_ACCESSORY)
            // A detach broadcast that carries no accessory extra is ignored.
            if (accessory != null) {
                // Compares by value, so only an accessory equal to the one the handler holds
                // gets closed.
                if (accessory == handler.accessory) {
                    handler.closeAccessory()
                }
            }
        }
    }
}
