/*
 * Implements AltBeacon's BeaconConsumer for a BeaconsAdapter. It returns the adapter's application
 * context and logs each service callback at warn level through the adapter's logger.
 */
package com.calreren.sdk.location.beacons;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.calreren.sdk.infra.AppLogger;

import org.altbeacon.beacon.BeaconConsumer;

public final class BeaconConsumerImpl implements BeaconConsumer {

  public final BeaconsAdapter adapter;

  public BeaconConsumerImpl(BeaconsAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Only logs the intent, connection and mode; no service is bound, and false is returned to the
   * caller.
   */
  @Override
  public final boolean bindService(Intent intent, ServiceConnection connection, int mode) {
    AppLogger logger = this.adapter.logger;
    BeaconManagerCompanion companion = BeaconsAdapter.Companion;
    logger.warn("d", null, new JGOAndroidBeaconsAdapterBeaconConsumer1BindService1(intent, connection, mode));
    return false;
  }

  @Override
  public final Context getApplicationContext() {
    return this.adapter.appContext;
  }

  /**
   * Logs that the beacon service connected; no ranging or monitoring is started here.
   */
  @Override
  public final void onBeaconServiceConnect() {
    AppLogger logger = this.adapter.logger;
    BeaconManagerCompanion companion = BeaconsAdapter.Companion;
    logger.warn("d", null, JGOAndroidBeaconsAdapterBeaconConsumer1OnBeaconServiceConnect1.INSTANCE);
  }

  /**
   * Only logs the connection; nothing is unbound here.
   */
  @Override
  public final void unbindService(ServiceConnection connection) {
    AppLogger logger = this.adapter.logger;
    BeaconManagerCompanion companion = BeaconsAdapter.Companion;
    logger.warn("d", null, new JGOAndroidBeaconsAdapterBeaconConsumer1UnbindService1(connection));
  }
}
