/*
 * Switches a local scene. changeLocalScene first logs a debug report naming the source and target
 * scene data. It then renders the prefetched template into the target include box on the
 * executor's dispatcher. The call suspends until that rendering finishes.
 */
package com.calreren.sdk.ui.tasks

import com.calreren.sdk.android.ShutdownAwareThreads
import com.calreren.sdk.box.IncludeBox
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.box.params.SceneData
import com.calreren.sdk.box.params.SceneDataImpl
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.monitor.SceneExpirationMonitor
import com.calreren.sdk.network.BackgroundImageDownloader
import com.calreren.sdk.network.SceneDownloadQueue
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.ReportManager
import kotlinx.coroutines.withContext

internal class JGOIncludedSceneRenderer(
    logger: AppLogger,
    val executor: TaskExecutor,
    val report: ReportManager,
    val backgroundImageDownloader: BackgroundImageDownloader,
    val monitor: SceneExpirationMonitor?,
    val scenePrefetchQueue: SceneDownloadQueue,
) {

    suspend fun changeLocalScene(
        sceneData: SceneData,
        source: SceneDataImpl?,
        target: IncludeBox,
        prefetched: SceneTemplate
    ) {
        // The report is logged before the thread switch, so it is written even if the cast or the
        // rendering throws.
        report.logInfo(
            typ = JGOReportEventType.DEBUG_LOCAL_SCENE_CHANGE,
            msg = "from ($source) to ($sceneData) (local_nav)"
        )
        // The cast throws ClassCastException if executor.threads is not a ShutdownAwareThreads,
        // and nothing is rendered in that case.
        return withContext((executor.threads as ShutdownAwareThreads).dispatcher) {
            renderLocalSceneBody(target, sceneData, prefetched)
        }
    }

    companion object
}
