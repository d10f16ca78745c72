/*
 * Serves tiles of a vector Picture, such as a rendered SVG. It draws the whole picture into a
 * small bitmap that is scaled and shifted so only the tile's area falls inside it. It uses the
 * same zoomLevel grid as BitmapRegionSource and logs a debug message for each tile it builds.
 */
package com.calreren.sdk.android.ui.compose;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;

import androidx.compose.ui.graphics.a0_2;

import com.calreren.sdk.infra.AppInfra;
import com.calreren.sdk.infra.SdkDelegateAccess;

public final class PictureSource implements ImageSource {
    public final Picture picture;

    public PictureSource(Picture picture) {
        this.picture = picture;
    }

    @Override
    public final int getWidth() {
        return this.picture.getWidth();
    }

    @Override
    public final androidx.compose.ui.graphics.ImageBitmap getTile(RegionTile region) {
        ua.l_2.M(region, "region");
        double zoomLevel = (double)region.zoomLevel;
        // Example: width 1000 at zoomLevel 3 gives tiles 334 wide, so x 1 starts at left 334.
        int tileWidth = (int)Math.ceil(((double)getWidth()) / zoomLevel);
        int tileHeight = (int)Math.ceil(((double)getHeight()) / zoomLevel);
        int left = region.x * tileWidth;
        int top = region.y * tileHeight;
        int sampleRatio = region.sampleRatio;
        // Integer division: sampleRatio 2 turns 334 into 167. sampleRatio must be at least 1,
        // because 0 throws ArithmeticException.
        Bitmap scratchBitmap = Bitmap.createBitmap(tileWidth / sampleRatio, tileHeight / sampleRatio, Bitmap.Config.ARGB_8888);
        ua.l_2.L(scratchBitmap, "createBitmap(...)");
        AppInfra.Companion.getClass();
        SdkDelegateAccess.getDelegateContext().logger.log("JGOZoomableImageLayer", null, new PictureSourceDebugMessage(left, top, tileWidth, tileHeight, region, scratchBitmap));
        Canvas canvas = new Canvas(scratchBitmap);
        float inverseScale = (float) 1 / sampleRatio;
        // Scaling first means the translate below is in picture units. The picture point (left,
        // top) lands at the bitmap origin, with everything shrunk by sampleRatio: a ratio of 2
        // gives a scale of 0.5.
        canvas.scale(inverseScale, inverseScale);
        canvas.translate(-((float)left), -((float)top));
        canvas.drawPicture(this.picture);
        return a0_2.i(scratchBitmap);
    }

    @Override
    public final int getHeight() {
        return this.picture.getHeight();
    }
}
