/*
 * Handles a pull-to-refresh. It shows the indicator, queues the pull child's action on its scene
 * context's queue if that child exists and is enabled, and then clears the indicator after 250 ms.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.MutableState
import com.calreren.sdk.box.Box
import com.calreren.sdk.ui.SceneMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PullRefreshAction(
    private val scrollModel: SceneMarker,
    private val scope: CoroutineScope,
    private val isRefreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = true
        // scrollModel must be a Box or this cast throws; the smart cast then lets the next lines
        // read pullChild without casting.
        val pullChild = (scrollModel as Box).pullChild
        if (pullChild?.isEnabled ?: false) {
            val boxElement = scrollModel.pullChild
            if (boxElement != null) {
                val context = boxElement.params.scene.context
                if (boxElement.pullAction != null) context.actionQueue.queueActionItem(
                    boxElement.pullAction
                )
            }
        }
        // Keep the refresh indicator visible briefly before hiding it again
        scope.launch {
            delay(250)
            isRefreshing.value = false
        }
    }
}
