/*
 * Runs the block inline in the calling coroutine with scope as receiver; nothing new is launched.
 */
package com.calreren.sdk.ui.tasks

import kotlinx.coroutines.CoroutineScope

internal suspend fun launchRunnable(
    scope: CoroutineScope,
    runnable: suspend CoroutineScope.() -> Unit
) = with(scope) {
    runnable()
}
