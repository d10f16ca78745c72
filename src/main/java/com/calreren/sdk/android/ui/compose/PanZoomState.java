package com.calreren.sdk.android.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.u_2;

import com.ibm.icu.impl.s_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Zoom, offset and size are snapshot state, so composables that read them update when they change.
 * They start at zoom 1, a zero offset and a zero size.
 */
public final class PanZoomState {
    public final ImageSource imageSource;
    public final CoroutineScope scope;
    public final long tileSize;
    public final TileCache cache;
    public final u_2 loadingTiles;
    public final MutableState zoom$delegate;
    public final MutableState offset$delegate;
    public final MutableState size$delegate;

    public PanZoomState(ImageSource imageSource, CoroutineScope scope, long tileSize) {
        ua.l_2.M(scope, "scope");
        super();
        this.imageSource = imageSource;
        this.scope = scope;
        this.tileSize = tileSize;
        this.zoom$delegate = s_2.k1(Float.valueOf(1.0f));
        long zeroOffset = u.c_2.b;
        this.offset$delegate = s_2.k1(new u.c_2(zeroOffset));
        this.size$delegate = s_2.k1(new k0.i_2(0L));
        // Created before the cache, because the cache's entryRemoved removes keys from this
        // collection.
        this.loadingTiles = new u_2();
        this.cache = new TileCache(this);
    }


    public final long getOffset() {
        return ((u.c_2) this.offset$delegate.getValue()).a;
    }


    public final float getZoom() {
        return ((Number) this.zoom$delegate.getValue()).floatValue();
    }

    public final long getSize() {
        return ((k0.i_2) this.size$delegate.getValue()).a;
    }
}
