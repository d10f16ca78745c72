/*
 * Draws the content, then overlays a translucent yellow on the padding band only, making a
 * layout's padding visible on top of whatever the content drew there.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import com.calreren.sdk.ui.LayoutSpec

internal class PaddingOutlineDrawer(
    private val layout: LayoutSpec
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        val size = drawScope.size
        with(drawScope) {
            // Tints only the padding, i.e. everything outside the padded content rect
            clipRect(
                left = layout.padding.left.dp.toPx(),
                top = layout.padding.top.dp.toPx(),
                right = size.width - layout.padding.right.dp.toPx(),
                bottom = size.height - layout.padding.bottom.dp.toPx(),
                clipOp = ClipOp.Difference
            ) {
                // The rectangle covers the whole area, but the Difference clip keeps only the
                // band. At density 1 with 8 dp padding on a 100 by 40 px area, the excluded rect
                // is (8, 8, 92, 32), leaving an 8 px frame.
                drawRect(
                    color = Color(255, 255, 153, 50),
                    topLeft = Offset.Zero,
                    size = size
                )
            }
        }
    }
}
