package com.calreren.sdk.ui.tasks

import com.calreren.sdk.box.ContentId
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.Scene2
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.monitor.SceneExpirationMonitor
import com.calreren.sdk.network.BackgroundImageDownloader
import com.calreren.sdk.network.SceneDownloadQueue
import com.calreren.sdk.network.SceneDownloader
import com.calreren.sdk.persistent.ContentSettings
import com.calreren.sdk.persistent.PersistentStore
import com.calreren.sdk.ui.SystemBarTheme
import java.util.concurrent.CancellationException

/*
 * The names the scene renderers (SceneRootRenderer, renderLocalSceneBody, ResumeDownloadsTask) use
 * for members that stand under other names in the classes they reach.
 */

/** The scene's key in reports ("button" = "<key>:<box name>"): its template id. */
internal val Scene2.key: String? get() = templateId?.value

/** Called once the root scene's layout exists: reports the scene's load time (not a tray scene). */
internal fun Scene2.onLayoutCreated() = reportLoadTime(false)

/** The two id sets the expiration monitor picks each scene up by once; cleared on a template change. */
internal val SceneExpirationMonitor.scheduledExpirations: MutableSet<SceneId> get() = pendingTemplateIds
internal val SceneExpirationMonitor.expiredScenes: MutableSet<SceneId> get() = pendingSceneKeys

/** After a scene change (the monitor was stopped for it): start the expiration loop again. */
internal fun SceneExpirationMonitor.clearExpired() = restartExpirationMonitor()
internal fun SceneExpirationMonitor?.refresh() { this?.restartExpirationMonitor() }

/** Resumes the queued downloads (the caller clears paused first). */
internal fun BackgroundImageDownloader.start() = processQueue()

/** Queues the scene's dependencies for prefetching. */
internal fun SceneDownloadQueue.add(scene: Scene2) = addSceneDependencies(scene)

/** Sets the attribute's value; notify as given, no auto update. */
internal fun NodeAttribute.setValue(value: Any?, notify: Boolean) =
    NodeAttribute.`setValueWithFlags$default`(this, value, notify, false, 4)

/** The downloader's running requests; cancel ends them (cancelRequests), the downloader stays usable. */
internal class SceneDownloaderRequests(private val downloader: SceneDownloader) {
    fun cancel(cause: CancellationException?) {
        downloader.cancelRequests()
    }
}

internal val SceneDownloader.scope: SceneDownloaderRequests get() = SceneDownloaderRequests(this)

/* ContentSettings is a role of the one settings store; its members are reached through PersistentStore. */
internal val ContentSettings.statusBarTheme: SystemBarTheme? get() = (this as PersistentStore).statusBarTheme
internal val ContentSettings.navigationBarTheme: SystemBarTheme? get() = (this as PersistentStore).navigationBarTheme
internal val ContentSettings.pushNavToScene: SceneId? get() = (this as PersistentStore).pushNavToScene
internal val ContentSettings.pushNavToContent: ContentId? get() = (this as PersistentStore).pushNavToContent
internal fun ContentSettings.setPushNavTo(sceneId: SceneId?, contentId: ContentId?, smsKeyword: String?) =
    (this as PersistentStore).setPushNavTo(sceneId, contentId, smsKeyword)

/** logInfo under the argument names the included-scene renderer passes. */
internal fun com.calreren.sdk.report.ReportManager.logInfo(typ: com.calreren.sdk.report.JGOReportEventType, msg: String) =
    logInfo(typ, msg)

/**
 * The clean-up after a scene change: templates held in memory that are no longer valid (their time to live
 * is over, or the server invalidated them) are dropped; the stored scene data stays for the next load.
 */
internal fun com.calreren.sdk.persistent.SceneRepository.cleanUp() {
    memoryCache.entries.removeAll { getValidity(it.value) != com.calreren.sdk.box.JGOSceneTemplate.Validity.VALID }
}
