/*
 * Builds a new coroutine scope on each call, on the executor's thread dispatcher plus its
 * mainScope and contextElement.
 */
package com.calreren.sdk.ui.tasks

import com.calreren.sdk.android.ShutdownAwareThreads
import kotlinx.coroutines.CoroutineScope

internal class BackgroundScopeProvider(
    private val executor: TaskExecutor
) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        // Throws ClassCastException unless threads is a ShutdownAwareThreads.
        val backgroundProcessor = (executor.threads as ShutdownAwareThreads).dispatcher
        return CoroutineScope(backgroundProcessor + executor.mainScope + executor.contextElement)
    }
}
