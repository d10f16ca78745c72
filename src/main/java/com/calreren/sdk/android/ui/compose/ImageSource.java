/*
 * Common contract for anything that can report its pixel size and produce one RegionTile as an
 * ImageBitmap.
 */
package com.calreren.sdk.android.ui.compose;

public interface ImageSource {

    public static final ImageSourceFactory Companion = ImageSourceFactory.instance;

    public int getWidth();

    public androidx.compose.ui.graphics.ImageBitmap getTile(RegionTile region);

    public int getHeight();
}
