/*
 * Builds a new coroutine scope on each call, on the executor's own dispatcher plus its mainScope
 * and contextElement.
 */
package com.calreren.sdk.ui.tasks

import kotlinx.coroutines.CoroutineScope

internal class ForegroundScopeProvider(
    private val executor: TaskExecutor
) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        val backgroundProcessor = executor.dispatcher
        return CoroutineScope(backgroundProcessor + executor.mainScope + executor.contextElement)
    }
}
