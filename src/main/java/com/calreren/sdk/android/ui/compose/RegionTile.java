/*
 * Immutable key for one tile: grid column x and row y in a zoomLevel-by-zoomLevel grid, plus a
 * downsampling factor. Value equality lets it serve as the key in TileCache and in
 * PanZoomState.loadingTiles.
 */
package com.calreren.sdk.android.ui.compose;

public final class RegionTile {
    public final int x;
    public final int y;
    /**
     * Number of tiles per side; both image sources divide the image width and height by it.
     */
    public final int zoomLevel;
    /**
     * Downsampling divisor; both image sources need it to be at least 1.
     */
    public final int sampleRatio;

    public RegionTile(int x, int y, int zoomLevel, int sampleRatio) {
        super();
        this.x = x;
        this.y = y;
        this.zoomLevel = zoomLevel;
        this.sampleRatio = sampleRatio;
    }

    @Override
    public final String toString() {
        int x = this.x;
        int y = this.y;
        int zoomLevel = this.zoomLevel;
        int sampleRatio = this.sampleRatio;
        StringBuilder sb = new StringBuilder();
        sb.append("RegionTile(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", zoomLevel=");
        sb.append(zoomLevel);
        sb.append(", sampleRatio=");
        sb.append(sampleRatio);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegionTile)) {
            return false;
        }
        // All four fields are compared, so tiles that differ only in sampleRatio are separate
        // cache entries.
        if (this.x != ((RegionTile)other).x) {
            return false;
        }
        if (this.y != ((RegionTile)other).y) {
            return false;
        }
        if (this.zoomLevel != ((RegionTile)other).zoomLevel) {
            return false;
        }
        if (this.sampleRatio != ((RegionTile)other).sampleRatio) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n4 = this.x;
        int n3 = this.y;
        int n2 = this.zoomLevel;
        int n = this.sampleRatio;
        // Example: (1, 2, 3, 1) gives ((1*31 + 2)*31 + 3)*31 + 1 = 31807.
        return (((n4 * 31 + n3) * 31 + n2) * 31 + n);
    }
}
