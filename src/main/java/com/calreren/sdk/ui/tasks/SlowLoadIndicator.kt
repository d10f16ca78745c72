/*
 * Waits one second, then shows a loading entry until the scope stops being active.
 */
package com.calreren.sdk.ui.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield
import kotlin.time.Duration.Companion.seconds

internal class SlowLoadIndicator(private val sceneRootRenderer: SceneRootRenderer) {
    suspend fun run(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, no entry is enqueued.
        delay(1.seconds)
        val handle = sceneRootRenderer.loading.enqueue("")
        try {
            while (scope.isActive) {
                // yield throws when this coroutine is cancelled, so finally still cancels the
                // handle.
                yield()
            }
        } finally {
            handle.cancel()
        }
    }
}
