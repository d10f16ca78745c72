/*
 * Returns ScrollState g() for LazyScrollPositionFlow's snapshotFlow, and is identical to
 * ScrollValueProvider.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState

internal class LazyScrollValueProvider(
    private val state: ScrollState
) : () -> Int {
    override fun invoke(): Int {
        return state.g()
    }
}
