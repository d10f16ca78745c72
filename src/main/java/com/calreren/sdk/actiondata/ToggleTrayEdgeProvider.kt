/*
 * Maps attribute 0 to a tray edge on each call: "top" gives TOP, "bottom" gives BOTTOM, and "end"
 * or "right" gives RIGHT. Any other text, including null, gives LEFT.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.asString
import com.calreren.sdk.ui.JGOTray

class ToggleTrayEdgeProvider(
    private val params: ActionParams,
) : () -> JGOTray.Edge {
    override fun invoke(): JGOTray.Edge {
        return when (params.attribute(0).asString()) {
            "top" -> JGOTray.Edge.TOP
            "end", "right" -> JGOTray.Edge.RIGHT
            "bottom" -> JGOTray.Edge.BOTTOM
            else -> JGOTray.Edge.LEFT
        }
    }
}
