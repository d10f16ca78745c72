/*
 * Stores reports and uploads them in batches, driven by lifecycle callbacks. The constructor
 * subscribes a ReportBuildAction to reports.eventSink and registers this object for lifecycle
 * events. Uploads start from onContentResumed through the rate limit in uploadIfAllowed, or from
 * onViewStopped directly. uploadReports takes mutex and the non-blocking sendLock, collects a
 * batch of reports that share keys, builds request parameters and launches the upload. mutex
 * guards reads of the reports store, sendLock keeps a single batch in flight, and pacer holds the
 * recent start times.
 */
package com.calreren.sdk.report;

import com.calreren.sdk.android.ReentrantLockWrapper;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.DeviceUuidProvider;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.LifecycleListener;
import com.calreren.sdk.infra.NumberFormatter;
import com.calreren.sdk.infra.Platform;
import com.calreren.sdk.infra.SuspendState;
import com.calreren.sdk.infra.SystemSettings;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.location.fences.GeofenceManager;
import com.calreren.sdk.network.CalrerenNetworkQueue;
import com.calreren.sdk.parsers.JsonSerialization;
import com.calreren.sdk.persistent.ContentSettingsStore;
import com.calreren.sdk.persistent.DeviceSettingsStore;
import com.calreren.sdk.persistent.PersistentStore;
import com.calreren.sdk.persistent.SettingsStore;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.ThreadPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.s_2;
import kotlin.sequences.g_2;
import kotlin.sequences.f_2;
import kotlin.sequences.q_2;
import kotlin.time.DurationUnit;
import kotlinsupport.Checks;
import kotlinx.coroutines.sync.Mutex;
import runtimesupport.RuntimeHelpers;

public final class JGOReportUploader extends LifecycleListener {
    public static final ReportCompanion Companion = new ReportCompanion();
    /**
     * One day, held as a kotlin.time Duration value assigned in the static block.
     */
    public static final long MAX_AGE;
    public final AppLogger logger;
    public final Platform platform;
    public final ReportManager reports;
    public final CalrerenNetworkQueue networkQueue;
    public final JGOPropertyManager propertyManager;
    /**
     * Typed as the interface, but collectReports and onClearAppData cast it to ReportDao, so the
     * constructor must receive a ReportDao.
     */
    public final ReportStoreProvider store;
    public final SuspendState interactionState;
    public final SettingsStore settings;
    public final ContentSettingsStore contentSettings;
    public final DeviceSettingsStore deviceSettings;
    public final TimeSource timeSource;
    public final DeviceUuidProvider uuid;
    public final GeofenceManager geofences;
    public final JsonSerialization json;
    public final TaskExecutor executor;
    public final NumberFormatter localization;
    public final ThreadPool threads;
    public final SystemSettings systemSettings;
    public final AppPermissions appPermissions;
    /**
     * uploadReports holds this lock while collectReports acquires it again on the same thread, so
     * the lock must allow re-entry.
     */
    public final ReentrantLockWrapper mutex;
    public final UploadPacer pacer;
    /**
     * Taken with tryLock, so a second upload attempt returns immediately instead of waiting while
     * a batch is in flight.
     */
    public final Mutex sendLock;
    /**
     * Set on the first onViewResumed and cleared by onViewStopped, so APP_START is logged once per
     * start/stop cycle.
     */
    public boolean started;

    public JGOReportUploader(AppLogger logger, Platform platform, ReportManager reports, CalrerenNetworkQueue networkQueue, LifecycleEvents lifecycleEvents, JGOPropertyManager propertyManager, ReportDao storeProvider, SuspendState interactionState, PersistentStore settings, PersistentStore contentSettings, PersistentStore deviceSettings, TimeSource timeSource, DeviceUuidProvider uuid, GeofenceManager geofences, JsonSerialization json, TaskExecutor executor, NumberFormatter localization, ThreadPool threads, SystemSettings systemSettings, AppPermissions appPermissions) {
        Checks.checkNotNullParameter(logger, "logger");
        Checks.checkNotNullParameter(platform, "platform");
        Checks.checkNotNullParameter(reports, "reports");
        Checks.checkNotNullParameter(networkQueue, "networkQueue");
        Checks.checkNotNullParameter(lifecycleEvents, "lifecycleEvents");
        Checks.checkNotNullParameter(propertyManager, "propertyManager");
        Checks.checkNotNullParameter(interactionState, "interactionState");
        Checks.checkNotNullParameter(settings, "settings");
        Checks.checkNotNullParameter(contentSettings, "contentSettings");
        Checks.checkNotNullParameter(deviceSettings, "deviceSettings");
        Checks.checkNotNullParameter(timeSource, "timeSource");
        Checks.checkNotNullParameter(uuid, "uuid");
        Checks.checkNotNullParameter(geofences, "geofences");
        Checks.checkNotNullParameter(json, "json");
        Checks.checkNotNullParameter(executor, "executor");
        Checks.checkNotNullParameter(localization, "localization");
        Checks.checkNotNullParameter(threads, "threads");
        Checks.checkNotNullParameter(systemSettings, "systemSettings");
        Checks.checkNotNullParameter(appPermissions, "appPermissions");
        this.logger = logger;
        this.platform = platform;
        this.reports = reports;
        this.networkQueue = networkQueue;
        this.propertyManager = propertyManager;
        this.store = storeProvider;
        this.interactionState = interactionState;
        this.settings = settings;
        this.contentSettings = contentSettings;
        this.deviceSettings = deviceSettings;
        this.timeSource = timeSource;
        this.uuid = uuid;
        this.geofences = geofences;
        this.json = json;
        this.executor = executor;
        this.localization = localization;
        this.threads = threads;
        this.systemSettings = systemSettings;
        this.appPermissions = appPermissions;
        this.mutex = new ReentrantLockWrapper();
        // UploadPacer's constructor reads uploader.threads, so threads must be assigned before
        // this line.
        this.pacer = new UploadPacer(this);
        this.sendLock = com.ibm.icu.impl.w0_2.b();
        // Listener registration comes last, so callbacks only ever see a fully assigned object.
        BitmapUtils.addLifecycleListener(lifecycleEvents, this);
        ReportBuildAction reportsObserver = new ReportBuildAction(this);
        BitmapUtils.observe(reports.eventSink, reportsObserver);
    }

    // Joins the report bodies into a JSON array and adds the session key of the first report.
    public static HashMap buildUploadParams(ArrayList list) {
        HashMap map = new HashMap<>();
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            JGOReport report = (JGOReport) iterator.next();
            // A comma goes before every element after the first; an empty list gives "[]" and no
            // dataSessionKey entry.
            if (index > 0) {
                builder.append(",");
            }
            builder.append(report.reportData);
            index = nextIndex;
        }
        // For example, bodies {"a":1} and {"b":2} produce the value [{"a":1},{"b":2}].
        String reportsJson = builder.append(']').toString();
        Checks.checkNotNullExpressionValue(reportsJson, "toString(...)");
        map.put("reports", reportsJson);
        JGOReport firstReport = (JGOReport) s_2.x1(list);
        // Reports without a session key add no dataSessionKey parameter at all.
        if (firstReport != null) {
            String sessionKey = firstReport.sessionKey;
            if (sessionKey != null) {
                map.put("dataSessionKey", sessionKey);
            }
        }
        return map;
    }

    // Collects up to 32 stored reports that share the same API key and session key.
    public final ArrayList collectReports() {
        ReentrantLockWrapper mutex = this.mutex;
        mutex.acquire();
        try {
            ArrayList arrayList0 = new ArrayList<>();
            ReportDao reportDao = (ReportDao) this.store;
            // Keys from the reports table are mapped lazily through ReportLookup to stored
            // reports, so only the reports up to the end of the batch are read.
            g_2 reportSequence = q_2.A2(s_2.q1((Iterable) reportDao.reportsTable.listKeys()),
                    new ReportLookup(reportDao));
            f_2 iterator = new f_2(reportSequence);
            String key = null;
            String sessionKey = null;
            while (iterator.hasNext()) {
                JGOReport jGOReport = (JGOReport) iterator.next();
                // The first report sets the apiKey and sessionKey that every later report must
                // match; two null session keys count as a match.
                if (arrayList0.isEmpty()) {
                    key = jGOReport.apiKey;
                    sessionKey = jGOReport.sessionKey;
                } else {
                    // The batch is a leading run, not a filter: for key order A, A, B, A it
                    // returns the first two reports. The size check runs before the add, so a 33rd
                    // matching report ends the batch at 32.
                    if (arrayList0.size() >= 32 || !Checks.areEqual(key, jGOReport.apiKey) || !Checks.areEqual(sessionKey, jGOReport.sessionKey)) {
                        return arrayList0;
                    }
                }
                arrayList0.add(jGOReport);
            }
            return arrayList0;
        } finally {
            mutex.release();
        }
    }

    // Uploads only if fewer than 25 uploads were started in the last 30 seconds.
    public final void uploadIfAllowed() {
        UploadPacer pacer = this.pacer;
        JGOReportUploader jGOReportUploader = pacer.uploader;
        ReentrantLockWrapper reentrantLockWrapperLock = pacer.lock;
        reentrantLockWrapperLock.acquire();
        boolean z = false;
        try {
            jGOReportUploader.timeSource.getClass();
            // The clock is System.currentTimeMillis, not timeSource, which is only touched by
            // getClass; the cutoff is 30 seconds before now.
            long jCurrentTimeMillis = System.currentTimeMillis() - 30000;
            ArrayList arrayList = pacer.sentTimes;
            CollectionsKt.removeAll(arrayList, new MaySendCutoffPredicate(jCurrentTimeMillis));
            if (arrayList.size() < 25) {
                // Stores the current time (cutoff + 30000); with 25 entries still recorded, the
                // call adds nothing and skips the upload.
                arrayList.add(Long.valueOf(jCurrentTimeMillis + 30000));
                z = true;
            }
        } catch (Throwable th) {
            // Releases the pacer lock on failure before rethrowing; the normal path releases it
            // just after.
            reentrantLockWrapperLock.release();
            throw th;
        }
        reentrantLockWrapperLock.release();
        // The upload runs after the pacer lock is released, so the pacer is never held while the
        // store is read.
        if (z) {
            uploadReports();
        }
    }

    public final void uploadReports() {
        Mutex sendLock = this.sendLock;
        ReentrantLockWrapper mutex = this.mutex;
        mutex.acquire();
        try {
            // If a batch is already in flight, the call returns without reading the store.
            if (!RuntimeHelpers.tryLock(sendLock)) {
                return;
            }
            ArrayList arrayListCollectReports = collectReports();
            if (arrayListCollectReports.isEmpty()) {
                // sendLock is released here only when there is nothing to send; once a batch is
                // launched, it stays held after this method returns.
                RuntimeHelpers.unlock(sendLock);
                return;
            }
            HashMap uploadParams = buildUploadParams(arrayListCollectReports);
            // Every report in the batch shares one apiKey, so the last report gives the same key
            // as the first.
            JGOReport lastReport = (JGOReport) CollectionsKt.lastOrNull(arrayListCollectReports);
            String apiKey;
            if (lastReport != null) {
                apiKey = lastReport.apiKey;
            } else {
                apiKey = null;
            }
            // A null key is only logged at debug level; the batch is still launched.
            if (apiKey == null) {
                this.logger.debug("JGOReportUploader", null, UploadNullSessionKeyMessage.INSTANCE);
            }
            UploadReportsBatchKt.launchUploadReportsBatch(this, uploadParams, apiKey, arrayListCollectReports);
        } finally {
            mutex.release();
        }
    }

    @Override
    public final void onAllViewsStopped() {
        // Clears the current scene on the report manager once all views have stopped.
        this.reports.onSceneChanged(null);
    }

    /**
     * Clearing app data wipes every stored report from the reports table.
     */
    @Override
    public final void onClearAppData() {
        ((ReportDao) this.store).reportsTable.clearStore();
    }

    @Override
    public final void onContentResumed() {
        // Resumes go through the rate limit, so repeated resumes start at most 25 uploads in any
        // 30 seconds.
        uploadIfAllowed();
    }

    @Override
    public final void onViewResumed() {
        if (this.started) {
            return;
        }
        this.started = true;
        this.reports.logInfo(JGOReportEventType.APP_START, "start application");
    }

    @Override
    public final void onViewStopped() {
        this.started = false;
        this.reports.logInfo(JGOReportEventType.APP_STOP, "stop application");
        uploadReports();
    }

    static {
        // One day as a kotlin.time Duration.
        MAX_AGE = Checks.toDuration(1, DurationUnit.DAYS);
    }
}
