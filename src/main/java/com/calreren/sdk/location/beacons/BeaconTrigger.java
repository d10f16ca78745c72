/*
 * Turns beacon region crossings into stored status changes, reports and background send tasks.
 * doTrigger is the entry point: with no stored status it applies the crossing at once, and
 * otherwise it routes through a per-beacon RequestAfterDelay kept in pendingRequests.
 * enterBeaconRange and exitBeaconRange write INSIDE or OUTSIDE to BeaconRepository.statusStore and
 * log an event with the fence id to ReportManager. They then launch sendBeaconTriggerTask on the
 * TaskExecutor. All three public methods are synchronized on the instance, so status checks and
 * writes from concurrent calls don't interleave.
 */
package com.calreren.sdk.location.beacons;

import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.network.CalrerenNetworkQueue;
import com.calreren.sdk.network.models.JGOBeacon;
import com.calreren.sdk.report.JGOReportEventType;
import com.calreren.sdk.report.ReportManager;
import com.calreren.sdk.ui.tasks.TaskExecutor;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class BeaconTrigger {

  public static final BeaconTriggerCompanion Companion = new BeaconTriggerCompanion();

  public final BeaconRepository beaconRepository;
  public final ReportManager report;
  public final CalrerenNetworkQueue networkQueue;
  public final TaskExecutor executor;
  public final AppLogger logger;
  public final ExecutorCoroutineDispatcher scope;
  /**
   * Keyed by the BeaconId from toBeaconRegion and valued by RequestAfterDelay; read and written
   * only inside the synchronized methods here.
   */
  public final HashMap pendingRequests;

  public BeaconTrigger(BeaconRepository beaconRepository, ReportManager report,
                CalrerenNetworkQueue networkQueue, TaskExecutor executor,
                AppLogger logger) {
    super();
    this.beaconRepository = beaconRepository;
    this.report = report;
    this.networkQueue = networkQueue;
    this.executor = executor;
    this.logger = logger;
    // Five threads back the coroutine dispatcher in scope, which RequestAfterDelay uses to launch
    // its background job.
    ExecutorService executorService = Executors.newFixedThreadPool(5);
    this.scope = kotlinx.coroutines.ExecutorsKt.from(executorService);
    this.pendingRequests = new HashMap();
  }

  public final synchronized void enterBeaconRange(JGOBeacon beacon) {
    this.logger.debug("JGOBeaconTrigger", null, EnterBeaconRangeTrace.INSTANCE);
    AppLogger.verbose(this.logger, "JGOBeaconTrigger", new EnterBeaconDetail(beacon));

    // check beacon status
    BeaconRepository repository = this.beaconRepository;
    BeaconId region = beacon.toBeaconRegion();
    JGOBeaconStatus status = (JGOBeaconStatus) repository.statusStore.getValue(region.value);
    JGOBeaconStatus newStatus = JGOBeaconStatus.INSIDE;
    // A null status (nothing stored yet) differs from INSIDE, so a first enter goes through; a
    // repeated enter stops here with no report or send.
    if (status == newStatus) {
        this.logger.debug("JGOBeaconTrigger", null, AlreadyInsideNoTrigger.INSTANCE);
        return;
    }

    repository = this.beaconRepository;
    BeaconId region2 = beacon.toBeaconRegion();
    // The status is stored before the report and the send, so a later call for the same beacon
    // sees INSIDE.
    repository.statusStore.putValue(newStatus, region2.value);
    this.report.logInfo(JGOReportEventType.BEACON_ENTER, "ENTER BeaconRegion: " + beacon.label + "/" + beacon.major + "/" + beacon.minor,
        org.slf4j.helpers.c_2.U(new Pair<>("fence_id", String.valueOf(beacon.fenceId))));
    int fenceId = beacon.fenceId;
    boolean enter = true;
    SendBeaconTriggerLog debugBlock = new SendBeaconTriggerLog(fenceId, enter);
    this.logger.debug("JGOBeaconTrigger", null, debugBlock);

    // The send task gets only the fence id and direction, not the beacon, and runs on the
    // TaskExecutor rather than the five-thread scope.
    kotlin.jvm.functions.Function2 body = BeaconTriggerTasks.sendBeaconTriggerTask(this, fenceId, enter);
    TaskExecutor.launch(this.executor, body);
  }

  public final synchronized void exitBeaconRange(JGOBeacon beacon) {
    this.logger.debug("JGOBeaconTrigger", null, ExitBeaconRangeTrace.INSTANCE);
    AppLogger.verbose(this.logger, "JGOBeaconTrigger", new ExitBeaconDetail(beacon));

    // check beacon status
    BeaconRepository repository = this.beaconRepository;
    BeaconId region = beacon.toBeaconRegion();
    JGOBeaconStatus status = (JGOBeaconStatus) repository.statusStore.getValue(region.value);
    JGOBeaconStatus newStatus = JGOBeaconStatus.OUTSIDE;
    // Because null differs from OUTSIDE, an exit for a beacon with no stored status is still
    // recorded, reported and sent.
    if (status == newStatus) {
        this.logger.debug("JGOBeaconTrigger", null, AlreadyOutsideNoTrigger.INSTANCE);
        return;
    }

    repository = this.beaconRepository;
    BeaconId region2 = beacon.toBeaconRegion();
    repository.statusStore.putValue(newStatus, region2.value);
    this.report.logInfo(JGOReportEventType.BEACON_EXIT, "EXIT BeaconRegion: " + beacon.label + "/" + beacon.major + "/" + beacon.minor,
        org.slf4j.helpers.c_2.U(new Pair<>("fence_id", String.valueOf(beacon.fenceId))));
    int fenceId = beacon.fenceId;
    boolean enter = false;
    SendBeaconTriggerLog debugBlock = new SendBeaconTriggerLog(fenceId, enter);
    this.logger.debug("JGOBeaconTrigger", null, debugBlock);

    kotlin.jvm.functions.Function2 body = BeaconTriggerTasks.sendBeaconTriggerTask(this, fenceId, enter);
    TaskExecutor.launch(this.executor, body);
  }

  public final synchronized void doTrigger(boolean enter, JGOBeacon beacon) {
    this.logger.debug("JGOBeaconTrigger", null, new DoTriggerLog(enter, beacon));
    BeaconRepository repository = this.beaconRepository;
    BeaconId region = beacon.toBeaconRegion();
    // Calls to enterBeaconRange or exitBeaconRange from here re-enter the same monitor, which Java
    // allows for synchronized methods.
    if (repository.statusStore.getValue(region.value) == null) {
      // no stored status yet: apply the crossing right away
      if (enter) {
        enterBeaconRange(beacon);
      } else {
        exitBeaconRange(beacon);
      }

      return;
    }
    BeaconId key = beacon.toBeaconRegion();
    RequestAfterDelay pending = (RequestAfterDelay) this.pendingRequests.get(key);

    // If there is no pending request, or pending.job has completed, a new delayed request replaces the
    // map entry. If a request in the same direction is still pending, nothing happens and its
    // delay runs on.
    if (pending == null || pending.job.isCompleted()) {
        RequestAfterDelay request = new RequestAfterDelay(this, enter, beacon);
        this.pendingRequests.put(key, request);
    } else if (pending.enter != enter) {
        this.logger.debug("JGOBeaconTrigger", null, new CancelEnterLog(pending, beacon));
        pending.job.cancel(null);
        if (enter) {
            this.enterBeaconRange(beacon);
        } else {
            this.exitBeaconRange(beacon);
        }

        this.report.logInfo(JGOReportEventType.DEBUG_BEACON_INFO, "Canceled enter=" + pending.enter + " on beacon " + beacon);
    }
  }
}
