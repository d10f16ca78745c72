/*
 * Formats an ImageSize as "WxH" and ignores the key, giving the form that ImageSizeFromString
 * parses.
 */
package com.calreren.sdk.infra

import com.calreren.sdk.persistent.ImageSize

object ImageSizeKeyLambda : (String, ImageSize) -> String {
    override fun invoke(key: String, size: ImageSize) = "${size.width}x${size.height}"
}
