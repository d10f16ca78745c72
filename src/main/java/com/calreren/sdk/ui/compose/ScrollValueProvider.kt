/*
 * Returns ScrollState g() for ScrollPositionFlow's snapshotFlow, and is identical to
 * LazyScrollValueProvider.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState

internal class ScrollValueProvider(
    private val state: ScrollState
) : () -> Int {
    override fun invoke(): Int {
        return state.g()
    }
}
