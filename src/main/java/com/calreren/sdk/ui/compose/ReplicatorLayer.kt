package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.calreren.sdk.box.Box as SceneBox
import com.calreren.sdk.box.JGOReplicatorBox.ReplicationLayout
import com.calreren.sdk.ui.TrayBoxHost
import com.calreren.sdk.ui.UiNode

/**
 * The layer of a replicator (ReplicatorViewState, as ReplicatorBindings fills it). A replicator
 * that lays out its replicas itself (not a scroll container) draws its header, replicas and footer
 * where the layout put them. One with native layout draws them lazily: a list (vertical or
 * horizontal by its layout) or, for rows or columns of more than one track, a grid, with the gap
 * between items; its scroll position goes back to the box (monitorScroll) and SET_LAYER_PROPERTY on
 * the first visible item scrolls it (setScroll). A list draws its scroll bar's thumb.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun replicatorLayer(viewModel: TrayBoxHost) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val state = ComposeLayerHelpers.rememberLayerState(viewModel) { ReplicatorViewState(it, density, scope) }
    if (!state.isVisible()) return
    val items = state.items.value as List<Lazy<UiNode?>>
    val modifier = ComposeLayerHelpers.layerModifier(state)
    if (!(viewModel as SceneBox).isScrollContainer) {
        Box(modifier) { items.forEach { renderNode(it.value) } }
        return
    }
    state.monitorScroll(currentComposer, 0)
    val gap = ((state.gap.value as Number).toFloat()).dp
    val layout = state.layout.value
    val vertical = layout == ReplicationLayout.VERTICAL || layout == ReplicationLayout.COLUMN
    when (val scroll = state.lazyListState) {
        is LazyGridState -> if (layout == ReplicationLayout.ROW) {
            LazyHorizontalGrid(GridCells.Fixed(state.columnCount.value), modifier, scroll,
                horizontalArrangement = Arrangement.spacedBy(gap), verticalArrangement = Arrangement.spacedBy(gap)) {
                itemsIndexed(items, span = { i, item -> GridItemSpan(state.itemSpan(i, item)) }) { _, it -> renderNode(it.value) }
            }
        } else {
            LazyVerticalGrid(GridCells.Fixed(state.rowCount.value), modifier, scroll,
                horizontalArrangement = Arrangement.spacedBy(gap), verticalArrangement = Arrangement.spacedBy(gap)) {
                itemsIndexed(items, span = { i, item -> GridItemSpan(state.itemSpan(i, item)) }) { _, it -> renderNode(it.value) }
            }
        }
        is LazyListState -> if (vertical) {
            LazyColumn(modifier.scrollBarThumb(LazyVerticalThumbMetrics(scroll), true, scroll.isScrollInProgress), scroll,
                verticalArrangement = Arrangement.spacedBy(gap)) {
                items(items) { renderNode(it.value) }
            }
        } else {
            LazyRow(modifier.scrollBarThumb(LazyHorizontalThumbMetrics(scroll), false, scroll.isScrollInProgress), scroll,
                horizontalArrangement = Arrangement.spacedBy(gap)) {
                items(items) { renderNode(it.value) }
            }
        }
    }
}
