/*
 * Parses a "WxH" string into an ImageSize for the url, so "640x480" gives width 640 and height
 * 480.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.persistent.ImageSize

object ImageSizeFromString : (String, String) -> ImageSize {
    override fun invoke(url: String, data: String): ImageSize {
        // Without an "x", parts[1] throws; non-digit parts make toInt throw NumberFormatException.
        val parts = data.split("x")
        val width = parts[0].toInt()
        val height = parts[1].toInt()
        return ImageSize(url, width, height)
    }
}
