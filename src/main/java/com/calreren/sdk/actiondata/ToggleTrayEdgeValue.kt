/*
 * Returns the same tray edge given at construction on every call.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.ui.JGOTray

class ToggleTrayEdgeValue(private val edge: JGOTray.Edge) : () -> JGOTray.Edge {
    override fun invoke(): JGOTray.Edge = edge
}
