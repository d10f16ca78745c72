/*
 * Function object that re-runs JGOTextLayer with the captured UiTouchable when invoked.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.UiTouchable

internal class TextLayerContent(
    val viewModel: UiTouchable,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The flags argument is ignored. The captured changed value, with its lowest bit set, is
        // passed through s_2.f2.
        JGOTextLayer(viewModel, composer, s_2.f2(changed or 1))
    }
}
