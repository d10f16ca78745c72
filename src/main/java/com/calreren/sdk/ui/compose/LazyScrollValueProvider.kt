package com.calreren.sdk.ui.compose

import androidx.compose.foundation.x0_2

/**
 * Reads the same value as ScrollValueProvider; feeds the lazy position flow.
 */
internal class LazyScrollValueProvider(
    private val state: x0_2
) : () -> Int {
    override fun invoke(): Int {
        return state.g()
    }
}
