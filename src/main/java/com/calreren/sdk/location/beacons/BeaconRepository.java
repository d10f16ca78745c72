/*
 * Holds two MMKV-backed stores and answers which beacons the device is currently inside. One store
 * holds beacon definitions ("beacons"), looked up by property code and id; the other holds a
 * status per region id ("beacon_status"). getInsideBeacons scans every status key for INSIDE and
 * looks up each such id for the active property. getInsideBeaconIds reduces that list to fence ids
 * in one string. BeaconTrigger writes the status entries this class reads.
 */
package com.calreren.sdk.location.beacons;

import com.calreren.sdk.android.MmkvStoreFactory;
import com.calreren.sdk.android.MmkvPersistentStore;
import com.calreren.sdk.infra.AppLogger;
import com.calreren.sdk.network.models.JGOBeacon;
import com.calreren.sdk.persistent.BeaconStore;
import com.calreren.sdk.persistent.SdkUtils;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.property.PropertyCode;
import com.calreren.sdk.util.Observable;

import java.util.ArrayList;

import kotlin.collections.a0_2;
import kotlin.collections.s_2;

public final class BeaconRepository {
  public static final BeaconRepositoryCompanion Companion = new BeaconRepositoryCompanion();

  public final AppLogger logger;
  public final JGOPropertyManager propertyManager;
  public final BeaconStore beaconStore;
  /**
   * Maps a region id string (BeaconId.value) to its JGOBeaconStatus.
   */
  public final MmkvPersistentStore statusStore;
  public final Observable queue;

  public BeaconRepository(AppLogger logger, JGOPropertyManager propertyManager,
      MmkvStoreFactory databaseProvider) {
    super();
    this.logger = logger;
    this.propertyManager = propertyManager;
    MmkvPersistentStore db = SdkUtils.createSerializableDatabase(
        databaseProvider, "beacons", JGOBeacon.Companion.serializer());
    this.beaconStore = new BeaconStore(db);
    this.statusStore = SdkUtils.createSerializableDatabase(
        databaseProvider, "beacon_status", JGOBeaconStatus.Companion.serializer());
    this.queue = new Observable();
  }

  public final String getInsideBeaconIds() {
    ArrayList insideBeacons = getInsideBeacons();
    // The result of a0_2.H0 over the list, with 10, only sets the initial capacity of the fence id
    // list.
    ArrayList fenceIds = new ArrayList<>(a0_2.H0(insideBeacons, 10));

    for (JGOBeacon beacon : (ArrayList<JGOBeacon>) insideBeacons) {
      fenceIds.add(Integer.valueOf(beacon.fenceId));
    }

    // Passes "," as the separator to s_2.B1 to combine the fence ids into the returned string.
    return s_2.B1(fenceIds, ",", null, null, null, 62);
  }

  public final ArrayList<JGOBeacon> getInsideBeacons() {
    PropertyCode propCode = this.propertyManager.getActivePropertyCode();
    MmkvPersistentStore store = this.statusStore;
    Iterable keys = (Iterable) store.listKeys();
    ArrayList insideIds = new ArrayList<>();

    for (Object key : keys) {
      if (store.getValue((String) key) == JGOBeaconStatus.INSIDE) {
        insideIds.add(key);
      }
    }

    ArrayList<JGOBeacon> insideBeacons = new ArrayList<>();

    for (String id : (ArrayList<String>) insideIds) {
      // An id with no beacon stored under the active property code is skipped, so a status left
      // over from another property yields nothing.
      JGOBeacon beacon = (JGOBeacon) this.beaconStore.get(propCode, id);
      if (beacon != null) {
        insideBeacons.add(beacon);
      }
    }

    return insideBeacons;
  }
}
