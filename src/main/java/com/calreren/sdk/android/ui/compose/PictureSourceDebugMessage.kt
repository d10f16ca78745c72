/*
 * Builds a one-line debug string from the source rectangle, the tile's zoom level and sample
 * ratio, and the decoded bitmap's size, and only builds it when invoked.
 */
package com.calreren.sdk.android.ui.compose

import android.graphics.Bitmap

class PictureSourceDebugMessage(
    private val srcLeft: Int,
    private val srcTop: Int,
    private val srcWidth: Int,
    private val srcHeight: Int,
    private val region: RegionTile,
    private val bitmap: Bitmap
) : () -> String {
    override fun invoke(): String {
        return "src:$srcLeft,$srcTop;" +
            "${srcWidth}x$srcHeight;" +
            "zoom=${region.zoomLevel};" +
            "sample=${region.sampleRatio};"+
            "bm=${bitmap.width}x${bitmap.height}"
    }
}
