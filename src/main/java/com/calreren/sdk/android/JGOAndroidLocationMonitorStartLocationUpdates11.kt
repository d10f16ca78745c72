package com.calreren.sdk.android

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Executor that runs each location update callback in a coroutine of this scope. */
internal fun CoroutineScope.locationUpdatesExecutor(): Executor = Executor {
    // Each callback becomes a new coroutine; execute returns without waiting for it to finish.
    launch { it.run() }
}
