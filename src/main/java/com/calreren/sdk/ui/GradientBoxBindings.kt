/*
 * Binds a gradient box's angle, colours and opacities to a GradientBoxState by storing a freshly
 * built GradientParameters in its params value.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.JGOGradientBox
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.ui.compose.GradientBoxState

/**
 * All five keys share one callback, so applying any of them rebuilds the whole parameter set
 * rather than patching one field.
 */
internal val GradientBoxBindings: BindingsBuilder<JGOGradientBox, ImageBindTarget>.() -> Unit = {
    this.applyAttributes(
        JGONodeAttributeKey.GRADIENTBOX_ANGLE,
        JGONodeAttributeKey.GRADIENTBOX_START_COLOR,
        JGONodeAttributeKey.GRADIENTBOX_END_COLOR,
        JGONodeAttributeKey.GRADIENTBOX_START_OPACITY,
        JGONodeAttributeKey.GRADIENTBOX_END_OPACITY,
    ) { linkedBox -> (this as GradientBoxState).params.value = GradientParameters(linkedBox) }
}
