/*
 * Keeps parsed scene templates in memory and mirrors each scene's JSON, fetch time ("beacon") and
 * last-modified timestamp in the cache store, keyed by property code and scene id. cacheScene
 * writes every layer at once, and loadScene first checks memory, then decodes a stored row off the
 * caller's thread. getValidity and the two invalidate methods share the beacon value: zero marks a
 * scene invalidated, and any other value is its fetch time.
 */
package com.calreren.sdk.persistent

import co.touchlab.stately.collections.ConcurrentMutableMap
import com.calreren.sdk.android.ShutdownAwareThreads
import com.calreren.sdk.box.JGOSceneTemplate
import com.calreren.sdk.box.SceneId
import com.calreren.sdk.box.SceneTemplate
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.CacheStore
import com.calreren.sdk.infra.TimeSource
import com.calreren.sdk.infra.reportError
import com.calreren.sdk.network.models.JGOSceneModel
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.property.PropertyCode
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withContext
import app.serialization.JsonPair

internal class SceneRepository(
    private val logger: AppLogger,
    private val store: CacheStore,
    private val timeSource: TimeSource,
    private val threads: ShutdownAwareThreads,
    private val propertyManager: JGOPropertyManager,
) {
    /**
     * Parsed templates, one per scene and property pair; only cacheScene and loadScene fill it.
     */
    private val templateCache = ConcurrentMutableMap<CacheKey, SceneTemplate>()
    /**
     * In-memory copy of beacons, checked before the store: 0 means invalidated, otherwise the
     * fetch time.
     */
    private val validityTimestamps = ConcurrentMutableMap<CacheKey, Long>()

    /** The templates held in memory; clearSession empties it, the stored scene data stays. */
    internal val memoryCache: MutableMap<CacheKey, SceneTemplate> get() = templateCache

    /**
     * Removes all cached scene templates and the stored scene data.
     */
    fun clearAll() {
        templateCache.clear()
        store.sceneJsons.clear()
        store.beacons.clear()
        store.timestamps.clear()
    }

    /**
     * TTL is checked before the beacon, so an expired template reports TTL_EXPIRED even if it was
     * also invalidated. With ttl 60000 ms, fetchTime 1000 and now 70000, elapsed is 69000, which
     * is at least the ttl, so the result is TTL_EXPIRED.
     */
    fun getValidity(template: SceneTemplate): JGOSceneTemplate.Validity {
        // A negative ttl skips both the age check and the beacon check.
        if (cb.a_2.box(template.ttl) < 0.milliseconds) {
            return JGOSceneTemplate.Validity.VALID
        }

        val elapsedSinceFetch = (timeSource.now() - template.fetchTime).milliseconds
        if (elapsedSinceFetch >= cb.a_2.box(template.ttl)) {
            return JGOSceneTemplate.Validity.TTL_EXPIRED
        }

        val key = CacheKey(template.sceneId, template.propertyCode)
        val validityTime = validityTimestamps[key] ?: store.beacons[template.propertyCode, template.sceneId.rawValue]
        // A missing beacon (null) is not 0L, so a scene with no recorded beacon counts as VALID.
        return if (validityTime == 0L) {
            JGOSceneTemplate.Validity.INVALIDATED
        } else {
            JGOSceneTemplate.Validity.VALID
        }
    }

    fun invalidateScenes(propertyCode: PropertyCode, sceneIds: Collection<SceneId>) {
        if (sceneIds.isEmpty()) {
            return
        }
        store.beacons[propertyCode] = sceneIds.associate { it.rawValue to 0L }

        // Update the in-memory layer too
        sceneIds.forEach { sceneId ->
            val key = CacheKey(sceneId, propertyCode)
            // Needed because getValidity reads this map before the store, and an older fetch time
            // here would hide the store's zero.
            validityTimestamps[key] = 0L
        }
    }

    fun invalidateOutdated(new: Map<SceneId, Number>) {
        val propertyCode = propertyManager.activePropertyCode

        val outdatedScenes = buildMap {
            for ((sceneId, newTimestamp) in new) {
                val timestamp = store.timestamps[propertyCode, sceneId.rawValue]
                // Strictly older only: a stored 100 against a new 150 is outdated, against 100 it
                // is not. Scenes never timestamped are always invalidated.
                if (timestamp == null || timestamp < newTimestamp.toDouble()) {
                    put(sceneId, newTimestamp)
                }
            }
        }
        this.invalidateScenes(propertyCode, outdatedScenes.keys)
    }

    fun cacheScene(sceneId: SceneId, jsonObj: JsonPair): SceneTemplate {
        // Throws ClassCastException if the parsed value is not a JGOSceneModel, before anything is
        // written.
        val sceneModel = jsonObj.value as JGOSceneModel
        val propertyCode = propertyManager.activePropertyCode

        val now = timeSource.now()
        val key = CacheKey(sceneId, propertyCode)
        validityTimestamps[key] = now
        val template = SceneTemplate(sceneModel, sceneId, now, propertyCode)
        store.sceneJsons[propertyCode, sceneId.rawValue] = jsonObj.json
        // The fetch time stored as the beacon replaces any earlier 0, so re-caching clears an
        // invalidation.
        store.beacons[propertyCode, sceneId.rawValue] = template.fetchTime
        store.timestamps[propertyCode, sceneId.rawValue] = sceneModel.lastModified
        templateCache[key] = template
        return template
    }

    suspend fun loadScene(sceneId: SceneId?, propertyCode: PropertyCode): SceneTemplate? {
        if (sceneId == null) return null
        getCachedScene(sceneId, propertyCode)?.let { return it }
        val row = store.findRow(sceneId, propertyCode) ?: return null

        val sceneModel =
            try {
                // Decoding runs on the repository's dispatcher rather than the caller's.
                withContext(threads.dispatcher) { fetchModel(row) }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation still propagates instead of being logged and
                // turned into null.
                throw e
            } catch (e: Throwable) {
                logger.reportError(e)
                return null
            }
        val template =
            SceneTemplate(
                sceneModel,
                sceneId,
                row.fetchTime,
                propertyCode,
            )
        templateCache[CacheKey(sceneId, propertyCode)] = template
        return template
    }

    /** Decodes the stored scene JSON of row (SceneModelLoader). */
    private suspend fun fetchModel(row: SceneRow) = SceneModelLoader(row)()

    /** Whether the scene of the active property is in memory or stored in the cache store. */
    fun hasSceneStoredInCache(sceneId: SceneId): Boolean {
        val propertyCode = propertyManager.activePropertyCode
        // Only checks presence and does not check TTL or invalidation.
        return getCachedScene(sceneId, propertyCode) != null || store.sceneJsons[propertyCode, sceneId.rawValue] != null
    }

    /**
     * Loads the scene for the currently active property.
     */
    suspend fun fetchActiveScene(sceneId: SceneId?): SceneTemplate? {
        val propertyCode = propertyManager.activePropertyCode
        return loadScene(sceneId, propertyCode)
    }

    fun getCachedScene(sceneId: SceneId?, propertyCode: PropertyCode): SceneTemplate? {
        if (sceneId == null) {
            return null
        }
        return templateCache[CacheKey(sceneId, propertyCode)]
    }

    companion object
}
