package com.calreren.sdk.box

/**
 * An image's width and height in pixels: the intrinsic size a preload found (ImageLoadTarget,
 * CoilImageBackend.preload) or the size a capture asks for (CaptureOptions).
 */
data class ImageSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
)
