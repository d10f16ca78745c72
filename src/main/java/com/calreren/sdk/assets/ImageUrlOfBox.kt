/*
 * Gives a box's image URL, or null when it isn't an ImageBox2, has no resolved source, or its
 * source isn't a URL.
 */
package com.calreren.sdk.assets

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.ImageBox2
import com.calreren.sdk.box.ImageSourceUrl

internal object ImageUrlOfBox : (Box) -> String? {
    override fun invoke(box: Box): String? =
        (box as? ImageBox2)?.resolveImageSource()?.let {
            (it as? ImageSourceUrl)?.url
        }
}
