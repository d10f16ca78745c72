/*
 * Sets up persistent storage for beacon configurations and ties it to downloads. The constructor
 * opens an MMKV-backed store named "beacon_configs" with the JGOBeaconConfig serializer and wraps
 * it in a BeaconStore. It then registers a JGOBeaconConfigRepository1 callback on the downloader's
 * responseBuffer.
 */
package com.calreren.sdk.location.beacons;

import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.network.FencesDownloader;
import com.calreren.sdk.network.models.JGOBeaconConfig;
import com.calreren.sdk.persistent.BeaconStore;
import com.calreren.sdk.persistent.SdkUtils;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.util.BitmapUtils;

public final class BeaconConfigRepository {
  public static final BeaconConfigRepositoryCompanion Companion =
      new BeaconConfigRepositoryCompanion();

  public final AppLogger logger;
  public final JGOPropertyManager propertyManager;
  public final BeaconStore store;

  /**
   * The database provider is the BeaconRepository from the persistent package, written in full
   * because this package has its own class of that name.
   */
  public BeaconConfigRepository(
      AppLogger logger,
      JGOPropertyManager propertyManager,
      FencesDownloader downloader,
      com.calreren.sdk.persistent.BeaconRepository databaseProvider) {
    super();
    this.logger = logger;
    this.propertyManager = propertyManager;
    MmkvPersistentStore db =
        SdkUtils.createSerializableDatabase(
            databaseProvider, "beacon_configs", JGOBeaconConfig.Companion.serializer());
    this.store = new BeaconStore(db);
    // The callback receives this repository, so it is created only after logger, propertyManager
    // and store are assigned.
    JGOBeaconConfigRepository1 observeCallback = new JGOBeaconConfigRepository1(this);
    BitmapUtils.observe(downloader.responseBuffer, observeCallback);
  }
}
