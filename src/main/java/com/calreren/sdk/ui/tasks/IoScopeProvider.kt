/*
 * Builds a new coroutine scope on each call, on Dispatchers.IO plus the executor's mainScope and
 * contextElement.
 */
package com.calreren.sdk.ui.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class IoScopeProvider(
    private val executor: TaskExecutor
) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        val backgroundProcessor = Dispatchers.IO
        // Where two context elements share a key, the one further right wins.
        return CoroutineScope(backgroundProcessor + executor.mainScope + executor.contextElement)
    }
}
