package com.calreren.sdk.ui.compose

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.calreren.sdk.box.Box as ModelBox
import com.calreren.sdk.box.JGOScrollDirection
import com.calreren.sdk.ui.SceneMarker

/**
 * The scroll container of a box whose children scroll: the content scrolls along the box's scroll
 * direction; a pull child makes it pull to refresh (PullRefreshAction), a swipe child makes it
 * take horizontal swipes (SwipeGestureBlock).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CalrerenScrollContainer(
    scrollModel: SceneMarker,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val box = scrollModel as ModelBox
    val scope = rememberCoroutineScope()
    val isRefreshing = remember(scrollModel) { mutableStateOf(false) }
    val refresh = remember(scrollModel, scope) { PullRefreshAction(scrollModel, scope, isRefreshing) }
    val pullState = rememberPullRefreshState(isRefreshing.value, refresh)
    val swipe = remember(scrollModel) { SwipeGestureBlock(scrollModel) }
    val verticalState = rememberScrollState()
    val horizontalState = rememberScrollState()

    var outer = modifier
    if (box.pullChild != null) outer = outer.pullRefresh(pullState)
    if (box.swipeChild != null) outer = outer.pointerInput(scrollModel) { swipe(this) }

    val direction = box.getScrollDirection()
    var inner: Modifier = Modifier
    if (direction == JGOScrollDirection.VERTICAL || direction == JGOScrollDirection.AUTO) {
        inner = inner.verticalScroll(verticalState)
    }
    if (direction == JGOScrollDirection.HORIZONTAL || direction == JGOScrollDirection.AUTO) {
        inner = inner.horizontalScroll(horizontalState)
    }

    Box(outer) {
        Box(inner) { content() }
        if (box.pullChild != null) {
            PullRefreshIndicator(isRefreshing.value, pullState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * The scroll container in its lowered form, as the restart lambda CalrerenScrollContainerContent
 * calls it: bit 1 of [`default$mask0`] means the modifier was left at its default.
 */
internal fun ComposeLayerHelpers.`CalrerenScrollContainer$builtin_deps`(
    scrollModel: SceneMarker,
    modifier: Modifier,
    content: (Composer, Int) -> Unit,
    inv: Composer,
    changed: Int,
    `default$mask0`: Int,
) {
    val actualModifier = if (`default$mask0` and 0b10 != 0) Modifier else modifier
    invokeComposable(inv) {
        CalrerenScrollContainer(scrollModel, actualModifier) { content(currentComposer, 0) }
    }
}
