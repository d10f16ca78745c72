/*
 * Copies the Lottie box's animation source into the layer state's source field.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.LottieBox
import com.calreren.sdk.ui.compose.LottieLayerState

internal val BindingsMap20_1: ImageBindTarget.(LottieBox) -> Unit = { linkedBox ->
  (this as LottieLayerState).source.value = linkedBox.animationSrc.current()
}
