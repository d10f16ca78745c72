/*
 * Derives two flags from the PDF box and stores them on a FlagsViewState: enabled is true only for
 * vertical orientation, and collapsed copies the continuous value.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.JGOLayoutDirection
import com.calreren.sdk.box.PdfBox
import com.calreren.sdk.ui.compose.FlagsViewState

internal object PdfOrientationBinding : (ComposePdfBindTarget, PdfBox) -> Unit {
    override fun invoke(target: ComposePdfBindTarget, dep: PdfBox) {
        val vertical = dep.orientation.value == JGOLayoutDirection.VERTICAL
        val continuous = dep.continuous.value
        val state = target as FlagsViewState
        state.enabled.value = vertical
        state.collapsed.value = continuous
    }
}
