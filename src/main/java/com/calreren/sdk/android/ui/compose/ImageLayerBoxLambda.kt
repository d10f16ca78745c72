/*
 * Draws an image layer inside a BoxWithConstraints. The current source is loaded asynchronously
 * into composition state, and once a bitmap exists it is aligned by the layer's position. It is
 * then drawn on a Canvas whose size follows the repeat settings. A non-URL source draws nothing.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import coil.compose.LocalImageLoader
import com.calreren.sdk.box.EmptyImageSource
import com.calreren.sdk.box.ImageSourceUrl
import com.calreren.sdk.box.JGOImageBox
import com.calreren.sdk.ui.compose.ComposeLayerHelpers
import com.calreren.sdk.ui.compose.ImageLayerState

internal class ImageLayerBoxLambda(
    private val state: ImageLayerState,
    private val repeat: JGOImageBox.ImageRepeat,
) {
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        run {
            val loader = LocalImageLoader.current
            val context = LocalContext.current
            val density = LocalDensity.current
            val imageBitmap = when (val source = state.source.value) {
                is ImageSourceUrl -> {
                    // produceState starts at null and restarts its loader only when source
                    // changes. Gravity, density and box constraints are read by the loader when it
                    // runs, but they are not keys.
                    val imageBitmap = produceState<ImageBitmap?>(null, source) {
                        loadImageBitmap(
                            context = context,
                            src = source,
                            loader = loader,
                            state = state,
                            density = density,
                            boxScope = boxScope
                        )
                    }
                    imageBitmap
                }

                is EmptyImageSource -> {
                    null
                }

                else -> {
                    null
                }
            }
            // There are two null levels here. imageBitmap itself is null for a non-URL source. Its
            // value is null while the load is running or when the load gave no drawable.
            if (imageBitmap != null) {
                val bitmap = imageBitmap.value
                if (bitmap != null) {
                    val position = ComposeLayerHelpers.toAlignment(state.position.value)
                    val modifier = with(boxScope) {
                        Modifier.align(position)
                    }
                    // A repeated axis fills the box so the shader can tile across it. A
                    // non-repeated axis takes exactly the bitmap's pixel size converted to dp, for
                    // example 300 px at density 2 gives 150.dp.
                    val modifier2 = when {
                        repeat.repeatX -> modifier.fillMaxWidth()
                        else -> modifier.width(with(density) { bitmap.width.toDp() })
                    }
                    val modifier3 = when {
                        repeat.repeatY -> modifier2.fillMaxHeight()
                        else -> modifier2.height(with(density) { bitmap.height.toDp() })
                    }
                    Canvas(
                        modifier3,
                        ImageRepeatCanvasLambda(bitmap, repeat),
                    )
                }
            }
        }
    }
}
