/*
 * One LifecycleListener class serves two targets, chosen by kind: kind 1 casts target to
 * BeaconsAdapter and kind 0 casts it to JGOBeaconsExtension. Each callback acts for only one kind
 * and does nothing for the other. A target of the wrong type for its kind therefore fails with
 * ClassCastException only when a matching callback runs.
 */
package com.calreren.sdk.location.beacons;

import com.calreren.sdk.infra.LifecycleListener;

import org.altbeacon.beacon.BeaconManager;

public final class BeaconsLifecycleListener extends LifecycleListener {

  public final int kind;

  public final Object target;

  public BeaconsLifecycleListener(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onViewDestroyed() {
    switch (this.kind) {
      case 1: {
        BeaconsAdapter adapter = (BeaconsAdapter) this.target;
        // Unbinds the adapter's consumer from the BeaconManager when views are destroyed.
        adapter.beaconManager.unbind(adapter.consumer);
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onAppStarted() {
    switch (this.kind) {
      case 0: {
        JGOBeaconsExtension extension = (JGOBeaconsExtension) this.target;
        extension.context.logger.debug("JGOBeacons", null, BeaconsOnAppStartedLog.INSTANCE);
        extension.checkPermission();
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onContentResumed() {
    switch (this.kind) {
      case 1: {
        // Resuming content shortens the exit period to 10 s; stopping all views sets it back to 20
        // s.
        BeaconManager.setRegionExitPeriod(10_000L);
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onAllViewsStopped() {
    switch (this.kind) {
      case 1: {
        BeaconManagerCompanion companion = BeaconsAdapter.Companion;
        BeaconManager.setRegionExitPeriod(20_000L);
        return;
      }
      default:
        return;
    }
  }

  @Override
  public final void onClearAppData() {
    switch (this.kind) {
      case 0: {
        JGOBeaconsExtension extension = (JGOBeaconsExtension) this.target;
        extension.deleteAllBeaconsAndStopMonitoring();
        return;
      }
      default:
        return;
    }
  }
}
