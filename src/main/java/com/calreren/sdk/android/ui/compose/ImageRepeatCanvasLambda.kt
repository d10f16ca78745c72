/*
 * Draw callback that fills the whole canvas with a bitmap shader, tiling the image along each axis
 * that the repeat settings enable.
 */
package com.calreren.sdk.android.ui.compose

import android.graphics.BitmapShader
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.calreren.sdk.box.JGOImageBox

internal class ImageRepeatCanvasLambda(
    private val imageBitmap: ImageBitmap,
    private val repeat: JGOImageBox.ImageRepeat,
) :
    Function1<DrawScope, Unit> {
    operator override fun invoke(drawScope: DrawScope) {
        val paint = Paint().asFrameworkPaint().apply {
                isAntiAlias = true
                // On an axis set to Decal, the area outside the bitmap stays transparent, so a
                // non-repeated axis shows the image once; Repeated tiles it.
                val x = when {
                    repeat.repeatX -> TileMode.Repeated
                    else -> TileMode.Decal
                }
                val y = when {
                    repeat.repeatY -> TileMode.Repeated
                    else -> TileMode.Decal
                }
                shader = BitmapShader(
                    imageBitmap.asAndroidBitmap(),
                    x.toAndroidTileMode(),
                    y.toAndroidTileMode()
                )
            }
        // drawPaint covers the entire clip. The shader is anchored at the canvas origin, so the
        // first tile sits at the top-left corner. The paint is reset after drawing.
        drawScope.drawContext.canvas.nativeCanvas.drawPaint(paint)
        paint.reset()
    }
}
