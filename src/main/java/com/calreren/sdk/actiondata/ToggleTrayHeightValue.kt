/*
 * Returns the fixed tray height given at construction on every call.
 */
package com.calreren.sdk.actiondata

class ToggleTrayHeightValue(private val size: Float) : () -> Float {
    override fun invoke(): Float = size
}
