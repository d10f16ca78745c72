/*
 * Keeps fences in memory by id and turns each location fix into enter and exit events for circle
 * and polygon fences, which go to the FenceTrigger along with one shared location map. After a fix
 * it publishes the ids of inside fences to the "in_fences" monitor variable and notifies
 * changeNotifier observers. It then picks which fences to register, splitting them at the Android
 * manager's maxFences limit. The constructor subscribes the manager to permission, lifecycle,
 * session and downloader events.
 */
package com.calreren.sdk.location.fences;

import androidx.compose.runtime.o_2;

import com.calreren.sdk.android.SettingsBinding;
import com.calreren.sdk.android.LifecycleCallbacks;
import com.calreren.sdk.android.ShutdownAwareThreads;
import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.geometry.JGOCircle;
import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.AppPermissions;
import com.calreren.sdk.infra.JGOAccessLevel;
import com.calreren.sdk.infra.JGOAppPermission;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.SessionManager;
import com.calreren.sdk.location.LocationFix;
import com.calreren.sdk.monitor.ObjectValueType;
import com.calreren.sdk.monitor.Variable;
import com.calreren.sdk.network.FenceTrigger;
import com.calreren.sdk.network.FencesDownloader;
import com.calreren.sdk.network.RequestHeaders;
import com.calreren.sdk.persistent.FenceDatabase;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.SdkUtils;
import com.calreren.sdk.persistent.SettingsStore;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.tasks.TaskExecutor;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.GeoUtils;
import com.calreren.sdk.util.Observable;
import com.calreren.sdk.util.ThreadPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.a0_2;
import kotlin.collections.s_2;

import kotlin.Unit;

import ua.l_2;

public final class GeofenceManager {
    public static final GeofencesCompanion Companion = new GeofencesCompanion();
    /**
     * Fired with Unit after a location update that leaves any fence inside or raises an enter or
     * exit, and again after downloaded fences are removed.
     */
    public final Observable changeNotifier;
    public final AppLogger logger;
    /**
     * Holds the location used by the last registration pass. registerClosestGeofences compares the
     * new valid location against it and overwrites it only once it goes on to register, so skipped
     * passes keep the older reference; it may also become null.
     */
    public LocationFix lastLocation;

    /**
     * Fences keyed by id, read by location handling, inside-id collection and registration;
     * removeDownloadedFences replaces the whole map by assignment.
     */
    public Map<String, JGOFence> fencesById;

    public final JGOPropertyManager propertyManager;
    public final SettingsStore settings;
    public final ReportManager reporter;
    public final VariableRepository monitorStore;
    public final ThreadPool threads;
    public final AppPermissions permissions;
    public final JGOAndroidGeofenceManager fenceSource;
    public final FenceDatabase fenceDatabase;
    public final FencesDownloader network;
    public final TaskExecutor executor;
    public final FenceTrigger eventDispatcher;

    /**
     * Only seven parameters pass through l_2.M by name. requestHeaders, permissions,
     * sessionManager and network are dereferenced in the body, so a null one throws
     * NullPointerException here.
     */
    public GeofenceManager(LifecycleEvents lifecycleEvents, FenceTrigger eventDispatcher, JGOPropertyManager jGOPropertyManager, SettingsStore settings, ReportManager reporter, AppLogger logger, RequestHeaders requestHeaders, FenceDatabase fenceDatabase, JGOAndroidGeofenceManager androidGeofenceManager, ThreadPool threadPool, AppPermissions permissions, TaskExecutor taskExecutor, VariableRepository monitorStore, SessionManager sessionManager, FencesDownloader network) {
        l_2.M(lifecycleEvents, "lifecycleEvents");
        l_2.M(jGOPropertyManager, "propertyManager");
        l_2.M(settings, "settings");
        l_2.M(logger, "logger");
        l_2.M(fenceDatabase, "fenceDatabase");
        l_2.M(threadPool, "threads");
        l_2.M(taskExecutor, "executor");

        this.eventDispatcher = eventDispatcher;
        this.propertyManager = jGOPropertyManager;
        this.settings = settings;
        this.reporter = reporter;
        this.logger = logger;
        this.fenceDatabase = fenceDatabase;
        this.fenceSource = androidGeofenceManager;
        this.threads = threadPool;
        this.permissions = permissions;
        this.executor = taskExecutor;
        this.monitorStore = monitorStore;
        this.network = network;
        this.changeNotifier = new Observable();

        this.fencesById = a0_2.Q0();

        // Every field is assigned before this line, because the handlers created from here on
        // receive this manager and may call back into it.
        requestHeaders.headerProviders.add(new InFencesHeaders(this));

        BitmapUtils.observe(permissions.getPermissionChangeEvents(), new PermissionChangeHandler(this));

        BitmapUtils.observeLifecycle(lifecycleEvents, new LifecycleCallbacks(this, 7));

        BitmapUtils.observe(sessionManager.patrons, new NetworkReconnectHandler(this));

        BitmapUtils.observe(network.responseBuffer, new FencesResponseHandler(this));
    }

    /**
     * Reuses an existing "in_fences" variable only when l_2.C holds for its type and
     * ObjectValueType.INSTANCE. A missing variable, or one of another type, leads to
     * createEnvVariable under the same name.
     */
    public final Variable getInFencesMonitor() {
        String name = "in_fences";
        Variable findVariable = this.monitorStore.findVariable(name);
        if (findVariable == null || !l_2.C(findVariable.type, ObjectValueType.INSTANCE)) {
            findVariable = null;
        }
        if (findVariable != null) {
            return findVariable;
        }

        VariableRepository monitorStore = this.monitorStore;

        ObjectValueType type = ObjectValueType.INSTANCE;
        return monitorStore.createEnvVariable(name, type, EmptyList.INSTANCE, false);
    }

    /**
     * Counts only FENCE_STATUS_INSIDE (1), leaving out FENCE_STATUS_INSIDE_ENCLOSING_CIRCLE (3).
     * Ids come out in the map's value order, and the list is empty when no fence is inside.
     */
    public final ArrayList getInsideFenceIds() {
        Iterable iterable = (Iterable) this.fencesById.values();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((JGOFence) next).status == JGOFence.access$getFENCE_STATUS_INSIDE$cp()) {
                arrayList.add(next);
            }
        }

        ArrayList arrayList2 = new ArrayList(a0_2.H0(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Integer.valueOf(((JGOFence) it2.next()).fenceId));
        }
        return arrayList2;
    }

    /**
     * Runs only while the ShutdownAwareThreads flag is clear, and threads must be of that type for
     * the cast to work. Inside ids, the notification and the monitor value are computed after the
     * loop, so they reflect the statuses just set, and registration runs last.
     */
    public final void handleLocationUpdate(LocationFix locationFix) {
        if (!((ShutdownAwareThreads) this.threads).shutdown) {
            LinkedHashSet inTriggeringFences = new LinkedHashSet();
            LinkedHashSet exTriggeringFences = new LinkedHashSet();
            HashMap hashMap = new HashMap();
            String extraString = locationFix.toExtraString();
            float latitude = locationFix.latitude;
            float longitude = locationFix.longitude;
            // One map is shared by every enterFence and exitFence call in this update. For
            // example, latitude 47.5 and longitude -122.25 give the value "47.5,-122.25".
            hashMap.put("location", latitude + "," + longitude);
            hashMap.put("location-extra", extraString);

            for (Map.Entry entry : this.fencesById.entrySet()) {
                JGOFence fence = (JGOFence) entry.getValue();
                int type2 = fence.type;
                JGOFence.Companion.getClass();
                int n;
                if (type2 == JGOFence.access$getFENCE_TYPE_CIRCLE$cp()) {
                    n = ((JGOCircleFence) fence).getFenceEventForLocation(latitude, longitude);
                } else if (type2 == JGOFence.access$getFENCE_TYPE_POLYGON$cp()) {
                    n = ((JGOPolygonFence) fence).getFenceEventForLocation(latitude, longitude);
                } else {
                    // Fences of any other type, such as FENCE_TYPE_BEACON, are skipped, so their
                    // status is not touched and they raise no event.
                    continue;
                }

                // The message is built for every evaluated fence but is sent only on enter or
                // exit, e.g. "fence_id=12 ; latitude=47.5 ; longitude=-122.25 ; location-extra=… ;
                // event=fence_enter".
                StringBuilder sb = new StringBuilder();
                sb.append("fence_id=");
                sb.append(fence.fenceId);
                sb.append(" ;");
                sb.append(" latitude=");
                sb.append(latitude);
                sb.append(" ;");
                sb.append(" longitude=");
                sb.append(longitude);
                sb.append(" ;");
                sb.append(" location-extra=");
                sb.append(extraString);
                sb.append(" ; ");
                int event = JGOFence.access$getFENCE_EVENT_ENTER$cp();
                // FENCE_EVENT_NONE matches neither branch, so the fence joins neither set and
                // nothing is dispatched.
                if (n == event) {
                    sb.append("event=fence_enter");
                    inTriggeringFences.add(Integer.valueOf(fence.fenceId));
                    String sb_2 = sb.toString();
                    l_2.L(sb_2, "toString(...)");
                    this.eventDispatcher.enterFence(fence, sb_2, hashMap);
                } else if (n == JGOFence.access$getFENCE_EVENT_EXIT$cp()) {
                    sb.append("event=fence_exit");
                    exTriggeringFences.add(Integer.valueOf(fence.fenceId));
                    String sb2 = sb.toString();
                    l_2.L(sb2, "toString(...)");
                    this.eventDispatcher.exitFence(fence, sb2, hashMap);
                }
            }

            // Fences of other types still count here if their status was already
            // FENCE_STATUS_INSIDE.
            ArrayList inSideFenceIds = getInsideFenceIds();
            HandleLocationUpdateLog block = new HandleLocationUpdateLog(locationFix, inTriggeringFences, exTriggeringFences, inSideFenceIds);
            AppLogger appLogger = this.logger;
            appLogger.debug("JGOGeofences", null, block);

            // Observers hear about every fix while any fence is inside, even without a transition.
            // An exit that empties the inside list still notifies through the exit set.
            if (!inSideFenceIds.isEmpty() || (!inTriggeringFences.isEmpty()) || (true ^ exTriggeringFences.isEmpty())) {
                this.changeNotifier.dispatch(Unit.INSTANCE);
            }

            // The monitor is written on every evaluated fix, including with an empty list once the
            // last fence has been left.
            getInFencesMonitor().setValue(inSideFenceIds, true, true);

            appLogger.debug("JGOGeofences", null, new HandleLocationEnvLog(this));
            // Registration reads the settings' valid location rather than locationFix, so the two
            // can differ.
            registerClosestGeofences();

        } else {
            // While shutting down no fence is evaluated, so statuses, events, the monitor and
            // registration stay as they were.
            JGOReportEventType eventType = JGOReportEventType.DEBUG_LOCATION_INFO;
            this.reporter.logError(eventType, "handleLocationUpdate while shutting down...");
        }
    }

    /**
     * Returns early when there are no fences, when location access is not ALWAYS, or when l_2.C
     * holds for the valid location and lastLocation. Otherwise it keeps the first maxFences
     * candidates as closest and passes both parts on.
     */
    public final void registerClosestGeofences() {
        Map fencesById = this.fencesById;
        AppLogger appLogger = this.logger;
        if (fencesById.isEmpty()) {
            appLogger.debug("JGOGeofences", null, RegisterNoFencesLog.INSTANCE);
            return;
        }
        if (this.permissions.getAccessLevel(JGOAppPermission.LOCATION) != JGOAccessLevel.ALWAYS) {
            appLogger.debug("JGOGeofences", null, RegisterNoBackgroundPermissionLog.INSTANCE);
            return;
        }
        LocationFix lastKnownLocation = this.lastLocation;
        LocationFix locationFix = ((JGOSettingsRepository) this.settings).getValidLocation();
        if (l_2.C(locationFix, lastKnownLocation)) {
            return;
        }
        // Skip when the new location came too soon after, or too close to, the last one used
        if (lastKnownLocation != null && locationFix != null) {
            // These checks need both locations, so the first pass and a pass without a valid
            // location skip them. Example: timestamps 100 and 103 give elapsed 3, which is below
            // 5, so the pass is traced and ends.
            long elapsed = locationFix.timestamp - lastKnownLocation.timestamp;
            double distance = GeoUtils.distanceMiles(lastKnownLocation.toPoint(), locationFix.toPoint());
            if (elapsed < 5L) {
                AppLogger.trace(appLogger, "JGOGeofences", new RegisterTooSoonLog(elapsed));
                return;
            }
            // A GeoUtils.distanceMiles result of 2.3 is below 5.0, so registration waits until the
            // location is further from lastLocation.
            if (distance < 5.0) {
                AppLogger.trace(appLogger, "JGOGeofences", new RegisterMovedTooLittleLog(distance));
                return;
            }
        }
        Companion.getClass();
        ArrayList candidates;
        if (locationFix == null) {
            // Without a location: circle fences first, then polygons that have an enclosing circle
            candidates = new ArrayList();
            for (JGOFence fence : (Collection<JGOFence>) fencesById.values()) {
                int type = fence.type;
                JGOFence.Companion.getClass();
                if (type == JGOFence.access$getFENCE_TYPE_CIRCLE$cp()) {
                    candidates.add(fence);
                }
            }
            // Polygons without a smallestEnclosingCircle, and fences of other types, never become
            // candidates in this branch.
            for (JGOFence fence2 : (Collection<JGOFence>) fencesById.values()) {
                int type2 = fence2.type;
                JGOFence.Companion.getClass();
                if (type2 == JGOFence.access$getFENCE_TYPE_POLYGON$cp()) {
                    JGOPolygonFence polygonFence = (JGOPolygonFence) fence2;
                    if (polygonFence.polygon.smallestEnclosingCircle != null) {
                        candidates.add(polygonFence);
                    }
                }
            }
        } else {
            // Circles are measured to their own circle and polygons to their
            // smallestEnclosingCircle. Anything else gets NaN and is dropped, so it cannot be
            // registered.
            JGOPoint point = locationFix.toPoint();
            HashMap distancesToFence = new HashMap();
            for (JGOFence jGOFence : (Collection<JGOFence>) fencesById.values()) {
                int type = jGOFence.type;
                JGOFence.Companion.getClass();
                double d;
                if (type == JGOFence.access$getFENCE_TYPE_CIRCLE$cp()) {
                    d = point.distanceToCircle_meters(((JGOCircleFence) jGOFence).circle);
                } else if (type == JGOFence.access$getFENCE_TYPE_POLYGON$cp()) {
                    JGOCircle jGOCircle2 = ((JGOPolygonFence) jGOFence).polygon.smallestEnclosingCircle;
                    if (jGOCircle2 != null) {
                        d = point.distanceToCircle_meters(jGOCircle2);
                    } else {
                        d = Double.NaN;
                    }
                } else {
                    d = Double.NaN;
                }
                if (!Double.isNaN(d)) {
                    // Each measured fence keeps this distance as a side effect, while dropped
                    // fences keep whatever value they had before.
                    jGOFence.distanceToCurrentLocation = d;
                    distancesToFence.put(jGOFence, d);
                }
            }

            Iterable entrySet = (Iterable) distancesToFence.entrySet();
            // Candidate order is the order of the entries returned by s_2.N1 given an o_2(27)
            // instance; the HashMap itself has no defined order.
            Iterable sortedEntries = (Iterable) s_2.N1(new o_2(27), entrySet);
            candidates = new ArrayList(a0_2.H0(sortedEntries, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                candidates.add((JGOFence) entry.getKey());
            }
        }

        // With maxFences 20 and 35 candidates, the first 20 are closest and 15 remain. With 8
        // candidates, all 8 are closest and the remainder is empty.
        int min = Math.min(((JGOAndroidGeofenceManager) this.fenceSource).maxFences, candidates.size());

        List closestFences = candidates.subList(0, min);
        List remainingFences = candidates.subList(closestFences.size(), candidates.size());

        appLogger.debug("JGOGeofences", null, new RegisterDeterminedClosestLog(closestFences, candidates, locationFix));

        this.lastLocation = locationFix;
        JGOReportEventType eventType = JGOReportEventType.DEBUG_LOCATION_INFO;
        this.reporter.logInfo(eventType, "closest fences: " + closestFences);

        JGOGeofencesKt.launchRegisterClosestFences(this, closestFences, remainingFences);
    }

    /**
     * The map is new and empty at this check, so "has NO fences" is logged on every call before
     * fencesById is replaced through a0_2.f1 and observers are notified.
     */
    public final void removeDownloadedFences() {
        this.logger.debug("JGOGeofences", null, RemoveAllFencesLog.INSTANCE);
        HashMap fences = new HashMap();
        if (fences.isEmpty()) {
            this.reporter.logInfo(JGOReportEventType.DEBUG_FENCE_INFO, "has NO fences");
        }
        this.fencesById = a0_2.f1(fences);
        this.changeNotifier.dispatch(Unit.INSTANCE);
    }

    /**
     * Writes the current map under the active property code. fenceDatabase must be the
     * SettingsBinding (the Android fence database).
     */
    public final void saveFences() {
        // The property code is read at call time, so the map is written under whichever property
        // is active when this runs.
        PropertyCode activePropertyCode = this.propertyManager.getActivePropertyCode();
        Map fences = this.fencesById;
        SettingsBinding database = (SettingsBinding) this.fenceDatabase;
        l_2.M(activePropertyCode, "propertyCode");
        l_2.M(fences, "fences");
        SdkUtils.writeFences(database.settings, activePropertyCode, fences, database.logger);
    }
}
