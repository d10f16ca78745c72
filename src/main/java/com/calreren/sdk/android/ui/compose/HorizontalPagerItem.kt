/*
 * Renders one pager page: the page index selects a visual child of the view model, and the shared
 * node renderer draws that child.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.calreren.sdk.box.Box
import com.calreren.sdk.ui.UiNode
import com.calreren.sdk.ui.UiPagerLayer
import com.calreren.sdk.ui.compose.ComposeLayerHelpers

internal class HorizontalPagerItem(
    private val viewModel: UiPagerLayer) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, index: Int) {
        val children = (viewModel as Box).visualChildren
        // The index must lie within the visual children and each child must be a UiNode, or this
        // line throws.
        val child: UiNode = children[index] as UiNode
        ComposeLayerHelpers.NodeContent(child)
    }
}
