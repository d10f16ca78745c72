/*
 * Wraps report calls into ReportParams objects and dispatches them on a BufferedObservable built
 * with a ReentrantLockWrapper, and times how long scenes stay on screen. Every logInfo and
 * logError overload ends in log, which drops debug events unless a debug setting is on and
 * otherwise dispatches the arguments on eventQueue. onSceneChanged keeps currentScene with its
 * start mark and, when the scene really changes, reports SCENE_VIEW_TIME for the previous scene,
 * but only once an app id is stored. flushPendingScene reports pendingScene the same way and then
 * clears it.
 */
package com.calreren.sdk.report;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.box.params.SceneData;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.SceneStack;
import com.calreren.sdk.infra.SceneStackKt;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.location.LocationFix;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.PersistentSettings;
import com.calreren.sdk.persistent.SettingsBase;
import com.calreren.sdk.util.BufferedObservable;
import com.calreren.sdk.util.Duration;
import com.calreren.sdk.util.JGOStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Queues report events and tracks how long scenes are viewed.
 */
public final class ReportManager {
    public static final ReportManagerCompanion Companion = new ReportManagerCompanion();
    /** A raw kotlin.time.Duration as seconds with 2 fixed digits (Kotlin callers: ReportManager.formatDuration). */
    public static String formatDuration(long millis) {
        return ReportManagerCompanion.formatDuration(millis);
    }

    /**
     * Level passed by every logInfo overload; errorLevel below is used only by logError.
     */
    public static final JGOReports$Level infoLevel = JGOReports$Level.INFO;
    public static final JGOReports$Level errorLevel = JGOReports$Level.ERROR;
    /**
     * Replaced only in onSceneChanged, and each replacement also resets currentSceneStart.
     */
    public SceneData currentScene;
    public Duration currentSceneStart;
    /**
     * Read and cleared by flushPendingScene, which sets both pending fields back to null.
     */
    public SceneData pendingScene;
    public Duration pendingSceneStart;
    public final TimeSource timeSource;
    public final SettingsBase debugSettings;
    public final PersistentSettings persistentSettings;
    public final SceneStack sessionProvider;
    public final JsonSerialization jsonParser;
    public final ArrayList entries;
    public final BufferedObservable eventQueue;
    /**
     * The same object as eventQueue, so anything observing eventSink receives every ReportParams
     * that log dispatches.
     */
    public final BufferedObservable eventSink;

    public ReportManager(AppLogger logger, coil.a_2 timeSource, JGOSettingsRepository debugSettings,
            JGOSettingsRepository persistentSettings, SceneStack sessionProvider, JsonSerialization jsonParser,
            ShutdownAwareThreads threads) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(timeSource, "timeSource");
        Intrinsics.checkNotNullParameter(threads, "threads");
        this.timeSource = timeSource;
        this.debugSettings = debugSettings;
        this.persistentSettings = persistentSettings;
        this.sessionProvider = sessionProvider;
        this.jsonParser = jsonParser;
        entries = new ArrayList<>();
        eventQueue = new BufferedObservable(new ReentrantLockWrapper());
        eventSink = eventQueue;
    }

    /**
     * level and event are not null-checked here, but a null event fails at isDebugEvent and
     * ReportParams rejects a null level; sceneData, description and optionalEntries may be null.
     */
    public final void log(JGOReports$Level level, JGOReportEventType event, SceneData sceneData, String description,
            Map optionalEntries) {
        if (event.isDebugEvent()) {
            // Debug events are only reported when debugging is enabled
            JGOSettingsRepository settings = (JGOSettingsRepository) debugSettings;
            // touchSettings is called before every settings read in this class, here and in
            // onSceneChanged.
            settings.touchSettings();
            boolean jpSettingsDebug = settings.getJpSettingsDebug();
            // The non-short-circuit | evaluates both flags; the event goes on if either the server
            // debug flag or the jp debug flag is true.
            if (!(settings.getServerDebugEnabled() | jpSettingsDebug)) {
                return;
            }
            // A DEBUG_BEACON_INFO debug event is dropped even when debugging is on.
            if (event == JGOReportEventType.DEBUG_BEACON_INFO) {
                return;
            }
        }
        ReportParams reportParams = new ReportParams(level, event, sceneData, description, optionalEntries);
        eventQueue.dispatch(reportParams);
    }

    public final void logError(JGOReportEventType event, String description) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The scene comes from the top of sessionProvider through SceneStackKt.currentStackItem
        // rather than from the caller.
        log(errorLevel, event, SceneStackKt.currentStackItem(sessionProvider), description, null);
    }

    public final void logInfo(JGOReportEventType event, SceneData sceneData, String description,
            HashMap optionalEntries) {
        Intrinsics.checkNotNullParameter(event, "event");
        log(infoLevel, event, sceneData, description, optionalEntries);
    }

    public final void logInfo(JGOReportEventType event, String description) {
        Intrinsics.checkNotNullParameter(event, "event");
        log(infoLevel, event, SceneStackKt.currentStackItem(sessionProvider), description, null);
    }

    /** logInfo with extra report entries, under the name FenceTrigger uses. */
    public final void logInfoWithEntries(JGOReportEventType event, String description, Map optionalEntries) {
        // Same behaviour as the three-argument logInfo, which it calls directly.
        logInfo(event, description, optionalEntries);
    }

    public final void logInfo(JGOReportEventType event, String description, Map optionalEntries) {
        Intrinsics.checkNotNullParameter(event, "event");
        log(infoLevel, event, SceneStackKt.currentStackItem(sessionProvider), description, optionalEntries);
    }

    public final void logLocation(LocationFix fix, boolean foreground) {
        // Locale.US keeps '.' as the decimal separator whatever the device locale; e.g. foreground
        // with latitude 51.5, longitude -0.12 and provider gps gives
        // "[fg]->51.500000,-0.120000,gps,acc= …", followed by the accuracy, the timestamp after
        // "age= " and a constant ",isValid=true".
        StringBuilder builder = new StringBuilder().append(foreground ? "[fg]" : "[bg]").append("->");
        StringBuilder description = builder.append(String.format(java.util.Locale.US, "%.6f", fix.latitude)).append(',')
                .append(String.format(java.util.Locale.US, "%.6f", fix.longitude)).append(',').append(fix.provider)
                .append(",acc= ").append(fix.accuracy).append(",age= ").append(fix.timestamp)
                .append(",isValid=true");
        logInfo(JGOReportEventType.LOCATION, description.toString());
    }

    public final void onSceneChanged(SceneData scene) {
        // A scene equal to the current one, including null twice, does nothing, so repeated
        // notifications do not restart the timer.
        if (!Intrinsics.areEqual(scene, currentScene)) {
            if (scene != null) {
                SceneData current = currentScene;
                // An equivalent but unequal scene also returns early, so the current scene keeps
                // its original object and start mark.
                if (current != null && current.isEquivalentTo(scene)) {
                    return;
                }
            }
            SceneData previous = currentScene;
            TimeSource timeSource = this.timeSource;
            if (previous != null) {
                // The equivalence test is repeated in the other direction, with the new scene as
                // receiver.
                if (scene != null && scene.isEquivalentTo(previous)) {
                    return;
                }
                JGOSettingsRepository settings = (JGOSettingsRepository) persistentSettings;
                settings.touchSettings();
                String appId = settings.getAppId();
                // View times are only reported once an app id is known
                if (!(appId == null || appId.length() == 0)) {
                    Duration start = currentSceneStart;
                    String durationSeconds;
                    if (start != null) {
                        // The elapsed time runs from currentSceneStart to a fresh mark from
                        // timeSource; when no start was recorded, the report carries no duration
                        // at all.
                        long millis = start.millisUntil(kotlin.text.i_2.P0(timeSource));
                        durationSeconds = ReportManagerCompanion.formatDuration(millis);
                    } else {
                        durationSeconds = null;
                    }
                    HashMap optionalEntries = new HashMap<>();
                    // With duration d the report reads "view <previous> in d secs" and carries the
                    // entry duration=d; without one it is just "view <previous>" with empty
                    // entries.
                    String description = "view " + previous;
                    if (durationSeconds != null) {
                        optionalEntries.put("duration", durationSeconds);
                        description = android.support.v4.media.b_2.r(
                                new StringBuilder().append(description).append(" in "), durationSeconds, " secs");
                    }
                    logInfo(JGOReportEventType.SCENE_VIEW_TIME, previous, description, optionalEntries);
                }
            }
            // Updated only after the report, so the report above uses the old scene and old start;
            // a null scene also gets a fresh start mark.
            currentScene = scene;
            currentSceneStart = kotlin.text.i_2.P0(timeSource);
        }
    }

    /** Reports the pending scene with its view duration and clears it. */
    public final void flushPendingScene() {
        // Unlike onSceneChanged, no app id check is made before reporting.
        SceneData scene = pendingScene;
        if (scene != null) {
            HashMap optionalEntries = new HashMap<>();
            String note = "view " + scene;
            Duration start = pendingSceneStart;
            if (start != null) {
                long millis = start.millisUntil(kotlin.text.i_2.P0(timeSource));
                String durationSeconds = ReportManagerCompanion.formatDuration(millis);
                optionalEntries.put("duration", durationSeconds);
                note = note + " in " + durationSeconds + " secs";
            }
            logInfo(JGOReportEventType.SCENE_VIEW_TIME, scene, note, optionalEntries);
        }
        // Both fields are cleared even when nothing was reported, so a second call in a row
        // reports nothing.
        pendingScene = null;
        pendingSceneStart = null;
    }
}
