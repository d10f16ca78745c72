/*
 * Drives AltBeacon region monitoring. The constructor sets up the per-application BeaconManager
 * with one beacon layout, a five-second background scan and a region exit period that follows app
 * activity, then registers a kind-1 lifecycle listener. setMonitoredBeacons turns JGOBeacon
 * records into Regions keyed by BeaconId.value and stops monitoring the regions s_2.H1 picks from
 * the active set. It builds a new RegionBootstrap with RegionNotifier when the set has new regions
 * or no bootstrap exists. Crossings reach subscribers through queue as BeaconCrossing values.
 */
package com.calreren.sdk.location.beacons;

import android.app.Application;
import android.os.RemoteException;

import com.calreren.sdk.infra.SdkDelegateAccess;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.infra.JGOLogger;
import com.calreren.sdk.infra.LifecycleEvents;
import com.calreren.sdk.infra.SuspendState;
import com.calreren.sdk.network.models.JGOBeacon;
import com.calreren.sdk.util.BitmapUtils;
import com.calreren.sdk.util.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.a0_2;
import kotlin.collections.s_2;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.logging.LogManager;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;
import org.altbeacon.beacon.startup.RegionBootstrap;

public final class BeaconsAdapter implements BeaconMonitor {
  public static final BeaconManagerCompanion Companion = new BeaconManagerCompanion();

  public final AppLogger logger;
  public final BeaconManager beaconManager;
  public final BeaconConsumerImpl consumer;
  public final RegionNotifier notifier;
  public final Application appContext;

  /**
   * Null until the first setMonitoredBeacons call; replaced, after the old one is disabled,
   * whenever new regions appear.
   */
  public RegionBootstrap regionBootstrap;

  public final Observable queue;

  /**
   * Same Observable as queue, so both fields reach one set of subscribers.
   */
  public final Observable queueRef;

  /**
   * How many beacon regions are monitored at once; JGOBeaconsExtension keeps the nearest ones
   * when a property has more. The first commit doesn't give the number: 20 is the usual cap for
   * region monitoring (the iOS limit), chosen here.
   */
  public final int maxMonitoredRegions = 20;

  public BeaconsAdapter(
      LifecycleEvents lifecycleEvents,
      SuspendState interactionState,
      Application appContext,
      AppLogger logger) {
    super();
    this.appContext = appContext;
    this.logger = logger;
    this.queue = new Observable();
    this.queueRef = this.queue;
    // The manager is AltBeacon's shared per-application instance.
    BeaconManager mgr =
        BeaconManager.getInstanceForApplication(appContext);

    String iBeaconLayout = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25";
    BeaconParser parser = new BeaconParser().setBeaconLayout(iBeaconLayout);
    mgr.getBeaconParsers().add(parser);
    mgr.setBackgroundScanPeriod(5_000L);

    if (interactionState.isStarted()) {
      // The exit period is 10 s once interaction has started and 20 s otherwise;
      // BeaconsLifecycleListener switches between the same two values on resume and stop.
      BeaconManager.setRegionExitPeriod(10_000);
    } else {
      BeaconManager.setRegionExitPeriod(20_000);
    }

    this.beaconManager = mgr;
    // Created only for its side effect; the instance is not stored.
    new BackgroundPowerSaver(appContext);
    this.consumer = new BeaconConsumerImpl(this);
    this.notifier = new RegionNotifier(this);
    LogManager.setVerboseLoggingEnabled(false);

    // Kind 1 tells BeaconsLifecycleListener that its target is this adapter.
    BitmapUtils.addListener(
        lifecycleEvents,
        new BeaconsLifecycleListener(this, 1));
  }

  public final void setMonitoredBeacons(List beacons) {
    JGOAndroidBeaconsAdapterSetMonitoredBeacons1 logStart = JGOAndroidBeaconsAdapterSetMonitoredBeacons1.INSTANCE;
    this.logger.debug("d", null, logStart);

    Iterable beaconIterable = (Iterable) beacons;
    ArrayList<Region> regions = new ArrayList<>(a0_2.H0(beaconIterable, 10));
    for (JGOBeacon beacon : (Iterable<JGOBeacon>) beaconIterable) {
      BeaconId beaconId = beacon.toBeaconRegion();
      Identifier uuidIdentifier = Identifier.parse(beacon.uuid);
      Number major = beacon.major;
      Identifier majorIdentifier = null;
      // A missing major or minor leaves a null Identifier, which AltBeacon treats as matching any
      // value.
      if (major != null) {
        majorIdentifier = Identifier.fromInt(major.intValue());
      }
      Number minor = beacon.minor;
      Identifier minorIdentifier = null;
      if (minor != null) {
        minorIdentifier = Identifier.fromInt(minor.intValue());
      }
      // The region's unique id is BeaconId.value, which RegionNotifier turns back into a BeaconId
      // when the library reports a crossing.
      regions.add(new Region(beaconId.value, uuidIdentifier, majorIdentifier, minorIdentifier));
    }

    this.logger.debug("d", null, JGOAndroidBeaconsAdapterSetMonitoredBeacons2.INSTANCE);
    AppLogger.verbose(this.logger, "d", new JGOAndroidBeaconsAdapterSetMonitoredBeacons3(regions));

    BeaconManager manager = this.beaconManager;
    Collection<Region> activeRegions = manager.getMonitoredRegions();

    for (Region region : (List<Region>) s_2.H1((Iterable) activeRegions, (Iterable) s_2.W1(regions))) {
      try {
        // makes the RemoteException catch below compile
        if (false) {
          throw (RemoteException) null;
        }
        manager.stopMonitoringBeaconsInRegion(region);
      } catch (RemoteException e) {
        JGOLogger.ReportedError.Severity severity = JGOLogger.ReportedError.Severity.ERROR;
        SdkDelegateAccess.getDelegateContext().logger.report(severity, e);
      }
    }

    // True when some new region is not among the regions monitored before this call; a smaller or
    // equal set counts as no change.
    boolean changesDetected = !activeRegions.containsAll(regions);
    this.logger.debug("d", null, new JGOAndroidBeaconsAdapterSetMonitoredBeacons4(activeRegions));
    this.logger.debug("d", null, new JGOAndroidBeaconsAdapterSetMonitoredBeacons5(changesDetected));
    // The consumer is bound only on this path, after the new bootstrap is set.
    if (changesDetected || this.regionBootstrap == null) {
      if (this.regionBootstrap != null) {
        this.regionBootstrap.disable();
      }
      this.regionBootstrap =
          new RegionBootstrap(this.notifier, regions);
      manager.bind(this.consumer);
    }
  }
}
