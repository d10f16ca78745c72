/*
 * Takes in geofence crossing notifications, keeps the newest location fix in memory and in
 * persisted settings, and drives fence status changes. onFenceCrossing re-stamps stale fixes and
 * saves the fix through saveCurrentLocationIfNewer. It then builds one message prefix and one
 * extras map, and routes each known fence id to the circle or polygon handler. Those handlers set
 * the fence status and send enter or exit events through FenceTrigger. Circle status changes lead
 * to a saveFences call, and the inside-fences monitor is refreshed at the end of every crossing.
 */
package com.calreren.sdk.location;

import com.calreren.sdk.box.VariableRepository;
import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.TimeSource;
import com.calreren.sdk.location.fences.GeofenceManager;
import com.calreren.sdk.location.fences.JGOCircleFence;
import com.calreren.sdk.location.fences.JGOFence;
import com.calreren.sdk.location.fences.JGOPolygonFence;
import com.calreren.sdk.monitor.ObjectValueType;
import com.calreren.sdk.network.FenceTrigger;
import com.calreren.sdk.persistent.JGOSettingsRepository;
import com.calreren.sdk.persistent.PersistentStore;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;

import app.geo.PointFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.a0_2;

import ua.l_2;

public final class LocationHandler {
    public static final LocationHandlerCompanion Companion = new LocationHandlerCompanion();
    public final FenceTrigger fenceEventSender;
    public final GeofenceManager fenceManager;
    public final AppLogger logger;
    /**
     * Newest accepted fix, or null until the first one is saved. In the code here it is read and
     * written only inside the synchronized saveCurrentLocationIfNewer.
     */
    public LocationFix lastLocation;
    public final ReportManager reporter;
    public final PersistentStore settings;
    public final VariableRepository store;
    public final TimeSource timeSource;

    public LocationHandler(AppLogger logger, PersistentStore settings, GeofenceManager fenceManager, ReportManager reporter, VariableRepository store, TimeSource timeSource, FenceTrigger fenceEventSender) {
        l_2.M(logger, "logger");
        l_2.M(settings, "settings");
        l_2.M(timeSource, "timeSource");
        this.logger = logger;
        this.settings = settings;
        this.fenceManager = fenceManager;
        this.reporter = reporter;
        this.store = store;
        this.timeSource = timeSource;
        this.fenceEventSender = fenceEventSender;
    }

    /**
     * Sets a circle fence to INSIDE on entering or OUTSIDE on leaving and sends the matching
     * event. It returns true only when the status actually changed. A repeated enter for a fence
     * already inside, or a repeated exit for one already outside, sends nothing and returns false.
     * The event text is the caller's prefix followed by the fence id and the event name.
     */
    public final boolean handleCircleFence(JGOCircleFence fence, HashMap<String, String> extras, String prefix, boolean entering) {
        int targetStatus;
        StringBuilder sb = new StringBuilder();
        if (entering) {
            int status = fence.status;
            JGOFence.Companion.getClass();
            targetStatus = JGOFence.access$getFENCE_STATUS_INSIDE$cp();
            if (status != targetStatus) {
                // The status is updated before the event is sent, so the fence already reads as
                // inside if enterFence throws.
                fence.status = JGOFence.access$getFENCE_STATUS_INSIDE$cp();
                sb.append(prefix + "fence_id=" + fence.fenceId + " ; event=fence_enter");
                String message = sb.toString();
                l_2.L(message, "toString(...)");
                this.fenceEventSender.enterFence(fence, message, extras);
                return true;
            }
            return false;
        }
        int status = fence.status;
        JGOFence.Companion.getClass();
        targetStatus = JGOFence.access$getFENCE_STATUS_OUTSIDE$cp();
        if (status != targetStatus) {
            fence.status = JGOFence.access$getFENCE_STATUS_OUTSIDE$cp();
            sb.append(prefix + "fence_id=" + fence.fenceId + " ; event=fence_exit");
            String message = sb.toString();
            l_2.L(message, "toString(...)");
            this.fenceEventSender.exitFence(fence, message, extras);
            return true;
        }
        return false;
    }

    /**
     * Polygon entry has two steps. An enter on a fence in neither inside state sends an enter
     * event and sets INSIDE only if the fix lies within the polygon; otherwise it records
     * INSIDE_ENCLOSING_CIRCLE and sends only a debug report. Further enter calls leave either
     * inner state unchanged, so nothing in this method promotes INSIDE_ENCLOSING_CIRCLE to INSIDE.
     * Exit sets OUTSIDE from any other status and sends an exit event. The method returns nothing,
     * so onFenceCrossing never counts its changes toward saveFences.
     */
    public final void handlePolygonFence(JGOPolygonFence fence, HashMap<String, String> extras, String prefix, LocationFix location, boolean entering) {
        int targetStatus;
        StringBuilder sb = new StringBuilder();
        if (entering) {
            int status = fence.status;
            JGOFence.Companion.getClass();
            targetStatus = JGOFence.access$getFENCE_STATUS_INSIDE$cp();
            if (status != targetStatus) {
                targetStatus = JGOFence.access$getFENCE_STATUS_INSIDE_ENCLOSING_CIRCLE$cp();
                if (status != targetStatus) {
                    JGOPoint.Companion.getClass();
                    // Uses the fix passed in by onFenceCrossing, which may carry a new timestamp
                    // but always keeps the reported coordinates.
                    if (fence.polygon.contains(PointFactory.fromLatLng(location.latitude, location.longitude))) {
                        fence.status = JGOFence.access$getFENCE_STATUS_INSIDE$cp();
                        sb.append(prefix + "fence_id=" + fence.fenceId + " ; event=fence_enter");
                        String message = sb.toString();
                        l_2.L(message, "toString(...)");
                        this.fenceEventSender.enterFence(fence, message, extras);
                        return;
                    }
                    // inside the enclosing circle but not yet inside the polygon itself
                    fence.status = JGOFence.access$getFENCE_STATUS_INSIDE_ENCLOSING_CIRCLE$cp();
                    // No enter event is sent for this intermediate state; only this debug report
                    // is made.
                    this.reporter.logInfo(JGOReportEventType.DEBUG_FENCE_INFO, "enter enclosed circle of Poly= " + fence.fenceId + "," + fence.label + "," + prefix);
                    return;
                }
                return;
            }
            return;
        }
        int status = fence.status;
        JGOFence.Companion.getClass();
        targetStatus = JGOFence.access$getFENCE_STATUS_OUTSIDE$cp();
        if (status != targetStatus) {
            fence.status = JGOFence.access$getFENCE_STATUS_OUTSIDE$cp();
            sb.append(prefix + "fence_id=" + fence.fenceId + " ; event=fence_exit");
            String message = sb.toString();
            l_2.L(message, "toString(...)");
            this.fenceEventSender.exitFence(fence, message, extras);
        }
    }

    public final synchronized void onFenceCrossing(Set<String> fenceIds, LocationFix location, boolean entering) {
        LocationFix fix = location;
        this.logger.debug("JGOLocationHandler", null, new JGOLocationHandlerOnFenceCrossing1(fenceIds, location, entering));
        ((coil.a_2) this.timeSource).getClass();
        // Current time in whole seconds, the same unit as LocationFix.timestamp.
        long now = System.currentTimeMillis() / 1000;
        long age = now - location.timestamp;
        // stale fixes are re-stamped with the current time
        if (age > 60L) {
            String message = "reported time is " + age + " seconds ago, using now()\n";
            this.reporter.logError(JGOReportEventType.ERROR, message);
            fix = new LocationFix(location.latitude, location.longitude, location.altitude, location.accuracy, location.bearing, location.speed, now, location.provider);
        }
        // The fix is saved with reportFlag false and the result is ignored. Fence events therefore
        // still fire when the fix is not newer than lastLocation.
        saveCurrentLocationIfNewer(fix, false);
        String extraString = fix.toExtraString();
        String latLng = fix.latitude + "," + fix.longitude;
        // sb becomes the shared prefix for every fence message in this call, such as "latitude=1.5
        // ; longitude=2.5 ; location-extra=... ; ". Each handler then appends fence_id and the
        // event name to it.
        StringBuilder sb = new StringBuilder();
        sb.append("latitude=" + fix.latitude + " ; ");
        sb.append("longitude=" + fix.longitude + " ; ");
        sb.append("location-extra=" + extraString);
        sb.append(" ; ");
        StringBuilder summary = new StringBuilder();
        if (entering) {
            summary.append("enter(");
        } else {
            summary.append("exit(");
        }
        summary.append(fix.latitude + "," + fix.longitude + "," + extraString + "):");
        // Every id is followed by a comma, including the last, giving for example
        // "enter(...):a,b,".
        for (String fenceId : fenceIds) {
            summary.append(fenceId + ',');
        }
        this.reporter.logInfo(JGOReportEventType.DEBUG_FENCE_INFO, summary.toString());
        // This one map instance is passed to every fence event sent during this call.
        HashMap<String, String> extras = new HashMap<>();
        extras.put("location", latLng);
        extras.put("location-extra", extraString);
        Iterator<String> it = fenceIds.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            String fenceId = it.next();
            GeofenceManager manager = this.fenceManager;
            manager.getClass();
            JGOFence fence;
            // Null or empty ids skip the lookup. Ids with no entry in fencesById, and fences whose
            // type is neither circle nor polygon, are ignored.
            if (fenceId == null || fenceId.length() == 0) {
                fence = null;
            } else {
                fence = (JGOFence) manager.fencesById.get(fenceId);
            }
            if (fence != null) {
                int type = fence.type;
                JGOFence.Companion.getClass();
                if (type == JGOFence.access$getFENCE_TYPE_CIRCLE$cp()) {
                    // Using |= means the loop keeps visiting every fence after one has changed.
                    // Only circle results feed the changed flag.
                    changed |= handleCircleFence((JGOCircleFence) fence, extras, sb.toString(), entering);
                } else if (type == JGOFence.access$getFENCE_TYPE_POLYGON$cp()) {
                    handlePolygonFence((JGOPolygonFence) fence, extras, sb.toString(), fix, entering);
                }
            }
        }
        // The fences are persisted once after the loop, not once per fence.
        if (changed) {
            this.fenceManager.saveFences();
        }
        GeofenceManager geofenceManager = this.fenceManager;
        // This runs on every call, even when no status changed, and publishes the current set of
        // inside-fence ids.
        geofenceManager.getInFencesMonitor().setValue(geofenceManager.getInsideFenceIds(), true, true);
    }

    /**
     * Accepts a fix only if no fix is held yet or the fix is strictly newer than lastLocation;
     * otherwise it logs at verbose level and returns false. On acceptance it updates lastLocation
     * and marks the location status true. It writes the fix to settings only if it is newer than
     * the stored fix. It then reports the fix and publishes it to the last_location_fix variable,
     * returning true even when settings kept the older stored copy.
     */
    public final synchronized boolean saveCurrentLocationIfNewer(LocationFix location, boolean reportFlag) {
        boolean persisted;
        LocationFix previous = this.lastLocation;
        // Equal timestamps count as not newer: with a fix at 100 held, another fix at 100 is
        // dropped.
        if (previous != null && previous.timestamp >= location.timestamp) {
            AppLogger.verbose(this.logger, "JGOLocationHandler", new JGOLocationHandlerSaveCurrentLocationIfNewer11(location, previous));
            return false;
        }
        this.logger.debug("JGOLocationHandler", null, new JGOLocationHandlerSaveCurrentLocationIfNewer2(location));
        this.lastLocation = location;
        JGOSettingsRepository repository = (JGOSettingsRepository) this.settings;
        repository.getClass();
        repository.setLocationStatus(true);
        // The stored fix can be newer than lastLocation, for example while lastLocation is still
        // null. If the stored fix is at 200 and a new fix is at 150, the new fix becomes
        // lastLocation but is not written to settings.
        if (location.timestamp > repository.getLocation().timestamp) {
            repository.setLocation(location);
            repository.saveLocationSettings();
            persisted = true;
        } else {
            persisted = false;
        }
        if (!persisted) {
            this.reporter.logInfo(JGOReportEventType.DEBUG_LOCATION_INFO, "new location is OLDER than the saved location, so we didn't persist it");
        }
        this.reporter.logLocation(location, reportFlag);
        ObjectValueType objectValueType = ObjectValueType.INSTANCE;
        // The published map holds latitude, longitude, accuracy and the timestamp converted to
        // milliseconds, so 100 s becomes 100000.
        this.store.getOrCreateVariable("last_location_fix", objectValueType, null, false).setValue(a0_2.W0(new Pair[]{new Pair<>("latitude", Float.valueOf(location.latitude)), new Pair<>("longitude", Float.valueOf(location.longitude)), new Pair<>("accuracy", Float.valueOf(location.accuracy)), new Pair<>("timestamp", Long.valueOf(location.timestamp * 1000))}), true, true);
        return true;
    }
}
