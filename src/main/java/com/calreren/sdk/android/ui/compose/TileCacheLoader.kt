package com.calreren.sdk.android.ui.compose

import com.ibm.icu.impl.w0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.m0_2

private class TileCacheLoader(
    private val state: PanZoomState,
    private val key: TileRegion,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val bitmap = kotlinx.coroutines.withContext(m0_2.c) {
            state.imageSource.loadTile(key)
        }
        // A load that finishes after the scope is cancelled is dropped rather than stored in
        // loadingTiles.
        if (scope.isActive) {
            state.loadingTiles.put(key, bitmap)
        }
    }
}
