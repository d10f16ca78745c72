/*
 * Copies the box's isVisible flag into the view state's visible3 field. The cast needs the view to
 * be a VisibilityViewState.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.SliderBox
import com.calreren.sdk.ui.compose.VisibilityViewState

internal object SliderVisibilityBinding : (SliderView, SliderBox) -> Unit {
    override fun invoke(view: SliderView, box: SliderBox) {
        val visible = box.isVisible
        (view as VisibilityViewState).visible3.value = visible
    }
}
