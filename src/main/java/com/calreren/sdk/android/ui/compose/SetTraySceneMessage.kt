/*
 * Supplies a message naming setTrayScene with the scene, or null, formatted on invoke.
 */
package com.calreren.sdk.android.ui.compose

import com.calreren.sdk.ui.JGOTraySceneViewModel

internal class SetTraySceneMessage(
    private val scene: JGOTraySceneViewModel?
) : () -> String {
    override fun invoke(): String = "setTrayScene($scene)"
}
