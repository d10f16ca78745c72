/*
 * Forwards both size values unchanged to the captured receiver's onNaturalSizeDetermined.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.TraySceneBox

internal class OnNaturalSizeReference(private val receiver: TraySceneBox) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) = receiver.onNaturalSizeDetermined(p1, p2)
}
