package com.calreren.sdk.persistent;

/**
 * Where the geofences of each property are kept between runs. GeofenceManager and
 * JGOPersistentStoreLoader hold it under this name and cast to the Android implementation to read
 * and write the map.
 */
public interface FenceDatabase {
}
