/*
 * Holds the pan and zoom state of a tiled image view. Zoom, offset and viewport size live in state
 * holders that the getters and setters read and write, while tile work runs in the given scope.
 * TileCache starts tile loads on demand. When it drops a tile, it removes that tile from
 * loadingTiles and cancels its job.
 */
package com.calreren.sdk.android.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.IntSize;

import com.ibm.icu.impl.s_2;

import kotlinx.coroutines.CoroutineScope;

public final class PanZoomState {
    public final ImageSource imageSource;
    public final CoroutineScope scope;
    public final IntSize tileSize;
    public final TileCache cache;
    public final SnapshotStateMap<RegionTile, ImageBitmap> loadingTiles;
    public final MutableState zoom$delegate;
    public final MutableState offset$delegate;
    public final MutableState size$delegate;

    public PanZoomState(ImageSource imageSource, CoroutineScope scope, IntSize tileSize) {
        super();
        ua.l_2.M(scope, "scope");
        this.imageSource = imageSource;
        this.scope = scope;
        this.tileSize = tileSize;
        // Zoom starts from 1.0, and offset and size are built from zeros.
        this.zoom$delegate = s_2.k1(Float.valueOf(1.0f));
        this.offset$delegate = LoweredUi.offsetState(0f, 0f);
        this.size$delegate = LoweredUi.intSizeState(0, 0);
        // loadingTiles must be assigned before the cache is built, because the cache removes
        // entries from this map through its owner reference.
        this.loadingTiles = new SnapshotStateMap<>();
        this.cache = new TileCache(this);
    }


    public final Offset getOffset() {
        return (Offset) this.offset$delegate.getValue();
    }

    public final void setOffset(Offset offset) {
        this.offset$delegate.setValue(offset);
    }


    public final float getZoom() {
        // The value is read as a Number and converted, so the Float boxed by setZoom round-trips.
        return ((Number) this.zoom$delegate.getValue()).floatValue();
    }

    public final void setZoom(float zoom) {
        this.zoom$delegate.setValue(zoom);
    }

    public final IntSize getSize() {
        return (IntSize) this.size$delegate.getValue();
    }

    public final void setSize(IntSize size) {
        this.size$delegate.setValue(size);
    }
}
