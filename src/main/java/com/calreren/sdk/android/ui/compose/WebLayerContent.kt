/*
 * Composable body that renders JGOWebLayer for the zoomable view model, with the lowest bit of the
 * change flags set before they pass through s_2.f2.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.UiZoomable

class WebLayerContent(private val viewModel: UiZoomable) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        JGOWebLayer(this.viewModel, composer, s_2.f2(changed or 0b1))
    }
}
