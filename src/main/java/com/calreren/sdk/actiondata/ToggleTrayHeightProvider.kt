/*
 * Reads the tray height from attribute 1, defaulting to 200 when it yields null.
 */
package com.calreren.sdk.actiondata

import com.calreren.sdk.network.asFloat

class ToggleTrayHeightProvider(
    private val params: ActionParams,
) : () -> Float {
    override fun invoke(): Float {
        return params.attribute(1).asFloat() ?: 200.0f
    }
}
