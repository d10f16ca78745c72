/*
 * Receives AltBeacon monitoring callbacks and forwards each one as a BeaconCrossing on the
 * adapter's queue, rebuilding the BeaconId from the region unique id that setMonitoredBeacons
 * assigned.
 */
package com.calreren.sdk.location.beacons;

import android.content.Context;

import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.BootstrapNotifier;

public final class RegionNotifier implements BootstrapNotifier {

  public final BeaconsAdapter adapter;

  public RegionNotifier(BeaconsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void didDetermineStateForRegion(int state, Region region) {
    String uniqueId = region.getUniqueId();
    // The BeaconId constructor throws if the unique id fails its check, and that exception escapes
    // into the library callback.
    BeaconId beaconId = new BeaconId(uniqueId);
    // Any state other than MonitorNotifier.INSIDE, such as OUTSIDE, is dispatched as an exit.
    boolean inside = state == MonitorNotifier.INSIDE;
    this.adapter.queue.dispatch(new BeaconCrossing(beaconId, inside));
  }

  @Override
  public final void didEnterRegion(Region region) {
    String uniqueId = region.getUniqueId();
    BeaconId beaconId = new BeaconId(uniqueId);
    this.adapter.queue.dispatch(new BeaconCrossing(beaconId, true));
  }

  @Override
  public final void didExitRegion(Region region) {
    String uniqueId = region.getUniqueId();
    BeaconId beaconId = new BeaconId(uniqueId);
    this.adapter.queue.dispatch(new BeaconCrossing(beaconId, false));
  }

  @Override
  public final Context getApplicationContext() {
    return this.adapter.appContext;
  }
}
