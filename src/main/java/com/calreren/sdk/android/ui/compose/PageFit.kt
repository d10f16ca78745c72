package com.calreren.sdk.android.ui.compose

import com.ibm.icu.impl.s_2
import k0.a_2
import k0.i_2
import kotlin.jvm.internal.n_2

enum class PageFit(
    val size: (
        originalImageSize: a_2,
        maxWidth: Int,
        maxHeight: Int,
    ) -> i_2
) {
    /**
     * Keeps a_2.h and scales it by maxHeight/maxWidth, e.g. 1000 with 500x250 gives 1000/500*250 =
     * 500. A maxWidth of 0 makes the float quotient infinite.
     */
    FILL_HORIZONTAL(
        size = { originalImageSize, maxWidth, maxHeight ->
            i_2(
                n_2.b(
                    a_2.h(originalImageSize.a),
                    s_2.E1(a_2.h(originalImageSize.a).toFloat() / maxWidth * maxHeight)
                )
            )
        }
    ),
    /**
     * Keeps a_2.g and scales it by maxWidth/maxHeight, e.g. 500 with 400x200 gives 500/200*400 =
     * 1000.
     */
    FILL_VERTICAL(
        size = { originalImageSize, maxWidth, maxHeight ->
            i_2(
                n_2.b(
                    s_2.E1(a_2.g(originalImageSize.a).toFloat() / maxHeight * maxWidth),
                    a_2.g(originalImageSize.a)
                )
            )
        },
    ),
    /**
     * Compares the two scale ratios and picks one mode. With a_2.h 1000, a_2.g 500 and 400x400,
     * 0.4 is not above 0.8, so FILL_HORIZONTAL is used.
     */
    CONTAIN(
        size = { originalImageSize, maxWidth, maxHeight ->
            if (maxWidth.toFloat() / a_2.h(originalImageSize.a) > maxHeight.toFloat() / a_2.g(originalImageSize.a)) {
                FILL_VERTICAL.size(originalImageSize, maxWidth, maxHeight)
            } else {
                FILL_HORIZONTAL.size(originalImageSize, maxWidth, maxHeight)
            }
        }
    ),
}
