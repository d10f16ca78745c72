/*
 * Tracks which scenes want events from which URLs. add turns the given URL into an absolute one,
 * then records the scene in sceneUrls under that URL while urlLock is held, and finally launches
 * observation of the URL. The constructor subscribes the monitor to app lifecycle events through
 * LifecycleDispatcher and to scene events through SceneRemovalHandler. Because of this, a monitor
 * starts reacting to those streams as soon as it is built.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.box.Scene2;
import com.calreren.sdk.box.UrlBuilder;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.SceneLifecycleMonitor;
import com.calreren.sdk.monitor.JGOVariableMonitor;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.ThreadPool;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EventSourceMonitor {
    public static final EventSourceMonitorCompanion Companion = new EventSourceMonitorCompanion();
    public final TaskExecutor executor;
    public final CalrerenNetworkQueue networkQueue;
    public final AppLogger logger;
    public final JsonSerialization json;
    public final JGOVariableMonitor variableMonitor;
    public final UrlBuilder urlFactory;
    public final kotlinx.coroutines.CompletableJob scope;
    /**
     * Keyed by the resolved absolute URL. Each value is an insertion-ordered set of the scenes
     * registered for that URL, and it is read and written only while urlLock is held.
     */
    public final LinkedHashMap sceneUrls;
    public final ReentrantLockWrapper urlLock;
    public final LinkedHashMap urlScenes;
    public final ReentrantLockWrapper scenesLock;

    public EventSourceMonitor(TaskExecutor taskExecutor,
                              CalrerenNetworkQueue calrerenNetworkQueue,
                              AppLogger appLogger,
                              JsonSerialization jsonSerialization,
                              JGOVariableMonitor jGOVariableMonitor,
                              LifecycleEvents lifecycleEvents,
                              ThreadPool threadPool,
                              UrlBuilder urlBuilder,
                              SceneLifecycleMonitor sceneLifecycleMonitor) {

        ua.l_2.M(taskExecutor, "executor");
        ua.l_2.M(calrerenNetworkQueue, "networkQueue");
        ua.l_2.M(appLogger, "logger");
        ua.l_2.M(jsonSerialization, "json");
        ua.l_2.M(jGOVariableMonitor, "variableMonitor");
        ua.l_2.M(lifecycleEvents, "lifecycleEvents");
        ua.l_2.M(threadPool, "threads");
        ua.l_2.M(urlBuilder, "urlFactory");
        ua.l_2.M(sceneLifecycleMonitor, "sceneLifecycleMonitor");
        this.executor = taskExecutor;
        this.networkQueue = calrerenNetworkQueue;
        this.logger = appLogger;
        this.json = jsonSerialization;
        this.variableMonitor = jGOVariableMonitor;
        this.urlFactory = urlBuilder;
        this.scope = ua.l_2.c();
        this.sceneUrls = new LinkedHashMap();
        this.urlLock = new ReentrantLockWrapper();
        this.urlScenes = new LinkedHashMap();
        this.scenesLock = new ReentrantLockWrapper();
        // The same dispatcher class is shared with FencesDownloader, which passes 1 where this
        // passes 0.
        BitmapUtils.onLifecycle(lifecycleEvents, new LifecycleDispatcher(this, 0));
        BitmapUtils.subscribe(sceneLifecycleMonitor.sceneEvents, new SceneRemovalHandler(this));
    }

    public final void add(final Scene2 scene, final String urlString) {
        ua.l_2.M(urlString, "relativeOrAbsoluteUrl");
        ua.l_2.M(scene, "scene");
        UrlBuilder urlBuilder = this.urlFactory;
        boolean isAbsolute;
        String url = urlString;
        boolean isHttp = kotlin.text.o_2.D2(urlString, "http://", false);

        isAbsolute = true;

        if (!isHttp) {
            if (kotlin.text.o_2.D2(urlString, "https://", false)) {
                isAbsolute = true;
                url = urlString;
            } else {
                isAbsolute = false;
            }
        }

        // Relative URLs are resolved against the base URL or the API URL
        if (!isAbsolute) {

            // A string passing the "/" check, such as "/events", becomes baseUrl() + "/events".
            // Any other relative string, such as "events", goes to buildApiUrl instead.
            if (kotlin.text.o_2.D2(urlString, "/", false)) {
                ((JGOSettingsRepository) urlBuilder.store).touchSettings();
                url = urlBuilder.baseUrl() + urlString;
            } else {
                url = urlBuilder.buildApiUrl(urlString);
            }
        }

        // The log records the resolved URL, not the string the caller passed in.
        this.logger.debug("JGOEventSourceMonitor", null, new AddedFromLog(scene, url));
        // The lock is released in the finally block, so a failure while updating the map cannot
        // leave it held.
        this.urlLock.acquire();

        try {
            LinkedHashMap linkedHashMap = this.sceneUrls;
            Object scenes = linkedHashMap.get(url);

            // The first scene for a URL creates its set. Adding the same scene again does nothing,
            // because a set ignores duplicates.
            if (scenes == null) {
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                linkedHashMap.put(url, linkedHashSet);
                scenes = linkedHashSet;
            }
            ((Set) scenes).add(scene);
        } finally {
            urlLock.release();
        }
        // Runs after the lock is released and on every call, including when the scene was already
        // registered.
        StartObservingIfNeededKt.launchObserving(this, url);
    }

}
