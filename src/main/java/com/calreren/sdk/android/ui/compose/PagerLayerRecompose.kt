/*
 * Holds a pager view model and, when invoked during composition, renders it through JGOPagerLayer.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composable
import com.calreren.sdk.ui.UiPagerLayer

internal class PagerLayerRecompose(
    private val viewModel: UiPagerLayer) {
    @Composable
    operator fun invoke() {
        JGOPagerLayer(viewModel)
    }
}
