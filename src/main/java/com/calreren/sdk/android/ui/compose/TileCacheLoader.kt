/*
 * Reads one image tile on the IO dispatcher and stores it in the state's loadingTiles map.
 * launchTileLoad starts this work in the state's own coroutine scope.
 */
package com.calreren.sdk.android.ui.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private class TileCacheLoader(
    private val state: PanZoomState,
    private val key: RegionTile,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bitmap = kotlinx.coroutines.withContext(Dispatchers.IO) {
            state.imageSource.getTile(key)
        }
        // Stores nothing if the scope was cancelled during the read or the source returned no
        // tile, so a cancelled load leaves the map unchanged.
        if (scope.isActive && bitmap != null) {
            state.loadingTiles.put(key, bitmap)
        }
    }
}

/** Starts loading the tile for [key] in this state's scope (TileCache.create, in Java). */
internal fun PanZoomState.launchTileLoad(key: RegionTile): Job =
    scope.launch { TileCacheLoader(this@launchTileLoad, key)(this) }
