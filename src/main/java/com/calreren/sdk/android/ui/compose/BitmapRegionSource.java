/*
 * Serves rectangular pieces of a large raster image through a BitmapRegionDecoder, so only the
 * requested area is decoded. The image is treated as a zoomLevel-by-zoomLevel grid. getTile turns
 * a RegionTile's grid column and row into a pixel rectangle, cuts that rectangle back to the image
 * edges, and decodes it at the tile's sample ratio.
 */
package com.calreren.sdk.android.ui.compose;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import androidx.compose.ui.graphics.a0_2;

public final class BitmapRegionSource implements ImageSource {

    public final BitmapRegionDecoder decoder;

    public BitmapRegionSource(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
    }


    @Override
    public final int getWidth() {
        return this.decoder.getWidth();
    }


    @Override
    public final androidx.compose.ui.graphics.ImageBitmap getTile(RegionTile region) {
        ua.l_2.M(region, "region");
        BitmapRegionDecoder decoder = this.decoder;
        int width = decoder.getWidth();
        // Ceiling division makes the tiles cover the whole width even when it does not divide
        // evenly: width 1000 at zoomLevel 3 gives tiles 334 wide.
        int tileWidth = (int)Math.ceil(((double)width) / ((double)region.zoomLevel));
        BitmapRegionDecoder decoder2 = this.decoder;
        int tileHeight = (int)Math.ceil(((double)decoder2.getHeight()) / ((double)region.zoomLevel));
        int left = region.x * tileWidth;
        int top = region.y * tileHeight;
        int exclusive = left + tileWidth;
        int maxRight = this.decoder.getWidth();
        // The last column is cut back to the image edge: with tiles 334 wide and x 2, left is 668
        // and right is min(1002, 1000) = 1000, so that tile is 332 wide.
        int right = exclusive > maxRight ? maxRight : exclusive;
        int exclusive2 = top + tileHeight;
        int maxBottom = this.decoder.getHeight();
        Rect rect = new Rect(left, top, right, exclusive2 > maxBottom ? maxBottom : exclusive2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled off, no density scaling is applied. inSampleSize comes from the tile, so a
        // sampleRatio of 2 yields a bitmap about half as wide and half as high as the rectangle.
        options.inScaled = false;
        options.inSampleSize = region.sampleRatio;
        Bitmap bm = this.decoder.decodeRegion(rect, options);
        // A null result from decodeRegion is passed on as null instead of being wrapped.
        return bm == null ? null : a0_2.i(bm);
    }

    @Override
    public final int getHeight() {
        return this.decoder.getHeight();
    }
}
