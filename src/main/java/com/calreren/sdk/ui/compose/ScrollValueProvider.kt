package com.calreren.sdk.ui.compose

import androidx.compose.foundation.x0_2

/**
 * Read inside snapshotFlow, so each change of the state value emits.
 */
internal class ScrollValueProvider(
    private val state: x0_2
) : () -> Int {
    override fun invoke(): Int {
        return state.g()
    }
}
