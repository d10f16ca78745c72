/*
 * Turns an image source into an ImageBitmap for a produceState block. It loads the URL through the
 * given loader and sizes the bitmap in one of two ways: to fit the box under CONTAIN gravity, or
 * by a factor from computeImageScale otherwise. The result is published as the state's value, or
 * null when the load gives no drawable.
 */
package com.calreren.sdk.android.ui.compose

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import com.calreren.sdk.box.ImageSource as BoxImageSource
import com.calreren.sdk.box.ImageSourceUrl
import com.calreren.sdk.box.JGOImageGravity
import com.calreren.sdk.ui.compose.ImageLayerState
import kotlin.math.max
import kotlin.math.roundToInt

suspend
fun ProduceStateScope<ImageBitmap?>.loadImageBitmap(
    context: Context,
    src: BoxImageSource,
    loader: ImageLoader,
    state: ImageLayerState,
    density: Density,
    boxScope: BoxWithConstraintsScope
) {
    val request = ImageRequest.Builder(context)
        .data((src as ImageSourceUrl).url)
        .build()
    val drawable = loader.execute(request).drawable
    value = if (drawable != null) {
        // For CONTAIN, one factor scales both sides so that the larger overshoot fits the box. A
        // 400x200 px image in a 200x200 px box gives scale max(2, 1) = 2, so 200x100; a 100x50
        // image gives scale 0.5, so it is enlarged to 200x100 as well. Any zero side skips
        // scaling, which also avoids a division by zero.
        val bitmap: Bitmap = if (state.gravity.value == JGOImageGravity.CONTAIN) {
            var size = IntSize(drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bounds = with(density) {
                IntSize(boxScope.maxWidth.roundToPx(), boxScope.maxHeight.roundToPx())
            }
            // Scale the image to fit the box while keeping its aspect ratio
            if (size.width != 0 && size.height != 0 &&
                bounds.width != 0 && bounds.height != 0 && size != bounds
            ) {
                val scale = max(size.width * 1.0f / bounds.width, size.height * 1.0f / bounds.height)
                size = IntSize((size.width / scale).toInt(), (size.height / scale).toInt())
            }
            drawable.toBitmap(size.width, size.height)
        } else {
            // Both intrinsic sides are multiplied by the same factor and rounded to whole pixels,
            // so the aspect ratio is kept.
            val scale = computeImageScale(density, (src as ImageSourceUrl).url)
            drawable.toBitmap(
                (drawable.intrinsicWidth * scale).roundToInt(),
                (drawable.intrinsicHeight * scale).roundToInt()
            )
        }
        bitmap.asImageBitmap()
    } else {
        null
    }
}
