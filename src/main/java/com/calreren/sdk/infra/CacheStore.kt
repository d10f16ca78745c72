package com.calreren.sdk.infra

import com.calreren.sdk.android.MmkvStoreFactory
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.persistent.BeaconStore
import com.calreren.sdk.persistent.SceneRow
import com.calreren.sdk.persistent.getLongDatabase
import com.calreren.sdk.property.PropertyCode

/**
 * The stored scene cache of SceneRepository, on the encrypted MMKV database: the scene JSON, the
 * fetch time (0 marks an invalidated scene) and the server's last_modified of each scene, kept per
 * property under the scene id.
 */
class CacheStore(factory: MmkvStoreFactory) {
    val sceneJsons = Table<String>(
        BeaconStore(factory.createStore("scene_jsons", { _: String, value: String -> value }, { _: String, value: String -> value }))
    )
    val beacons = Table<Long>(BeaconStore(factory.getLongDatabase("scene_fetch_times")))
    val timestamps = Table<Long>(BeaconStore(factory.getLongDatabase("scene_timestamps")))

    /** The stored scene, or null when no JSON is stored for it; a missing time reads as 0. */
    fun findRow(sceneId: SceneId, propertyCode: PropertyCode): SceneRow? {
        val json = sceneJsons[propertyCode, sceneId.value] ?: return null
        return SceneRow(sceneId, beacons[propertyCode, sceneId.value] ?: 0L, timestamps[propertyCode, sceneId.value] ?: 0L, json)
    }

    /** One store, read and written per property: table[propertyCode, key]. */
    class Table<T : Any>(private val store: BeaconStore) {
        @Suppress("UNCHECKED_CAST")
        operator fun get(propertyCode: PropertyCode, key: String): T? = store.get(propertyCode, key) as T?

        operator fun set(propertyCode: PropertyCode, key: String, value: T) = store.put(propertyCode, key, value)

        /** Writes every entry of values under the property. */
        operator fun set(propertyCode: PropertyCode, values: Map<String, T>) = store.putAll(propertyCode, values)

        fun clear() = store.clear()
    }
}
