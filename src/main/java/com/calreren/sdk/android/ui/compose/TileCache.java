/*
 * Bounded cache of running tile loads for one PanZoomState, keyed by RegionTile.
 */
package com.calreren.sdk.android.ui.compose;

import android.util.LruCache;


import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class TileCache extends LruCache<RegionTile, Job> {
    public final PanZoomState owner;

    public TileCache(PanZoomState $outer) {
        // Holds 16 entries, since LruCache counts each entry as 1 unless sizeOf is overridden.
        super(16);
        this.owner = $outer;
    }

    @Override  // android.util.LruCache
    public final Job create(RegionTile key) {
        ua.l_2.M(key, "key");
        PanZoomState owner = this.owner;
        // A miss starts a load for that key, so get always yields a job.
        return TileCacheLoaderKt.launchTileLoad(owner, key);
    }

    @Override  // android.util.LruCache
    public final void entryRemoved(boolean evicted, RegionTile key, Job oldValue, Job newValue) {
        ua.l_2.M(key, "key");
        // The base tile (0, 0) at zoom level 1 is kept loading
        if (!(key.x == 0 && key.y == 0 && key.zoomLevel == 1)) {
            this.owner.loadingTiles.remove(key);
            if (oldValue != null) {
                oldValue.cancel(new CancellationException("LruCache.entryRemoved()"));
            }
        }
    }
}
