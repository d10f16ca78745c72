/*
 * Fetches fences and reports failures. startFetchingFencesIfNeeded hands the work to
 * launchFetchingFences. When a response fails, handleOnErrorRespond logs the error and sends the
 * report manager a DEBUG_FENCE_INFO entry built from the error and the current connectivity state.
 * The constructor also registers the downloader for lifecycle events through the dispatcher
 * EventSourceMonitor uses.
 */
package com.calreren.sdk.network;

import com.calreren.sdk.android.AndroidNetworkConnectivity;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.Observable;

public final class FencesDownloader {
    public final CalrerenNetworkQueue queue;
    public final ReportManager reportManager;
    public final NetworkObserver networkConnectivity;
    public final AppLogger logger;
    public final TaskExecutor executor;
    public final Observable responseBuffer;
    public final kotlinx.coroutines.CompletableJob scope;
    public final kotlinx.coroutines.sync.Mutex fetchMutex;
    public static final FencesDownloaderCompanion Companion = new FencesDownloaderCompanion();
    public boolean isFetching;

    public FencesDownloader(CalrerenNetworkQueue queue, ReportManager reportManager,
                            NetworkObserver networkConnectivity, AppLogger logger,
                            LifecycleEvents lifecycleEvents, TaskExecutor executor) {
        ua.l_2.M(networkConnectivity, "networkConnectivity");
        ua.l_2.M(logger, "logger");
        ua.l_2.M(lifecycleEvents, "lifecycleEvents");
        ua.l_2.M(executor, "executor");

        this.queue = queue;
        this.reportManager = reportManager;
        this.networkConnectivity = networkConnectivity;
        this.logger = logger;
        this.executor = executor;
        this.responseBuffer = new Observable();
        this.scope = ua.l_2.c();
        this.fetchMutex = com.ibm.icu.impl.w0_2.b();
        // The 1 here is what sets this registration apart from EventSourceMonitor's, which passes
        // 0.
        BitmapUtils.onLifecycle(lifecycleEvents, new LifecycleDispatcher(this, 1));
    }

    /**
     * The report text has the form "fences error= <message>, statusCode= <code>, <connectivity>",
     * with "n/a" in place of a missing message or status code. For example, a null message with
     * status 503 gives "fences error= n/a, statusCode= 503, ..." followed by the connectivity
     * text.
     */
    public static final void handleOnErrorRespond(FencesDownloader fencesDownloader, JGONetworkError error) {

        fencesDownloader.logger.error("JGOFencesDownloader", null, new HandleOnErrorRespondLog(error));
        StringBuilder sb  = new StringBuilder("fences error= ");
        String message = error.getMessage();

        if (message==null) message = "n/a";
        sb.append(message);
        sb.append(", statusCode= ");
        Integer val = error.getStatusCode();

        sb.append(val != null ? (Object) val : "n/a");
        sb.append(", ");
        // This cast requires networkConnectivity to be an AndroidNetworkConnectivity. With any
        // other NetworkObserver it throws a ClassCastException.
        sb.append(com.ibm.icu.impl.s_2.A0(((AndroidNetworkConnectivity) fencesDownloader.networkConnectivity).listener));
        fencesDownloader.reportManager.logError(JGOReportEventType.DEBUG_FENCE_INFO, sb.toString());
    }

    public final void startFetchingFencesIfNeeded() {
            StartFetchingFencesIfNeededKt.launchFetchingFences(this);
    }
}
