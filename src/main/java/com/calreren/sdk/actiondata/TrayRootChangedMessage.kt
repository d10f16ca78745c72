/*
 * Message function returning fixed text for an ignored TTL refresh after the tray root scene
 * changed.
 */
package com.calreren.sdk.actiondata

object TrayRootChangedMessage : () -> String {
    override fun invoke(): String = "Tray root scene changed, ignoring TTL refresh"
}
