/*
 * Stores the Lottie box's progress as a float in the layer state; a value that is not a Number
 * makes the cast throw.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.LottieBox
import com.calreren.sdk.ui.compose.LottieLayerState

internal val BindingsMap20_2: ImageBindTarget.(LottieBox) -> Unit = { linkedBox ->
  (this as LottieLayerState).progress.value = (linkedBox.progress.current() as Number).toFloat()
}
