package com.calreren.sdk.platform

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wearable.Wearable
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.ui.tasks.TaskExecutor
import com.calreren.sdk.ui.tasks.launch
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await

/** Starts the paired-watch check on the executor (AndroidWatchMonitor's constructor). */
fun launchWatchPairing(executor: TaskExecutor, monitor: AndroidWatchMonitor, context: Context, logger: AppLogger) =
    executor.launch { watchPairedNodes(monitor, context, logger) }

/**
 * Asynchronously queries the Android [NodeClient] to check if there are any paired watches. This loop will run at one
 * minute intervals while the scope is active.
 */
internal suspend fun CoroutineScope.watchPairedNodes(
    monitor: AndroidWatchMonitor,
    context: Context,
    logger: AppLogger,
) {
    while (isActive) {
        try {
            val client = Wearable.getNodeClient(context)
            val nodes = client.connectedNodes.await()
            monitor.hasPairedWatch = nodes.isNotEmpty()
        } catch (e: ApiException) {
            // Only API_NOT_CONNECTED goes unlogged, but every ApiException still counts as no
            // paired watch. Other exceptions escape and end the loop.
            if (e.statusCode != CommonStatusCodes.API_NOT_CONNECTED) {
                logger.debug("JGOAndroidWatchMonitor", e) { "Error checking for paired watch" }
            }
            monitor.hasPairedWatch = false
        }
        // The delay is a suspension point, so cancelling the scope stops polling here.
        delay(1.minutes)
    }
}
