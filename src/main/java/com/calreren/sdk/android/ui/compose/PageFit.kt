/*
 * Turns a constraint box plus a page's width and height into a target pixel size with the page's
 * aspect ratio. Each constant carries its own sizing function, and CONTAIN reuses the other two.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.ui.unit.Constraints as a_2
import androidx.compose.ui.unit.IntSize as i_2
import kotlin.math.roundToInt

enum class PageFit(
    val size: (
        originalImageSize: a_2,
        maxWidth: Int,
        maxHeight: Int,
    ) -> i_2
) {
    /**
     * Keeps the constraint's max width and scales the height by the same factor: max width 1080
     * with a page of 800x1200 gives 1080x1620.
     */
    FILL_HORIZONTAL(
        size = { originalImageSize, maxWidth, maxHeight ->
            i_2(
                originalImageSize.maxWidth,
                (originalImageSize.maxWidth.toFloat() / maxWidth * maxHeight).roundToInt()
            )
        }
    ),
    FILL_VERTICAL(
        size = { originalImageSize, maxWidth, maxHeight ->
            i_2(
                (originalImageSize.maxHeight.toFloat() / maxHeight * maxWidth).roundToInt(),
                originalImageSize.maxHeight
            )
        },
    ),
    /**
     * Fills vertically when the page's width-to-constraint ratio is larger than its height ratio,
     * and horizontally otherwise.
     */
    CONTAIN(
        size = { originalImageSize, maxWidth, maxHeight ->
            if (maxWidth.toFloat() / originalImageSize.maxWidth > maxHeight.toFloat() / originalImageSize.maxHeight) {
                FILL_VERTICAL.size(originalImageSize, maxWidth, maxHeight)
            } else {
                FILL_HORIZONTAL.size(originalImageSize, maxWidth, maxHeight)
            }
        }
    ),
}
