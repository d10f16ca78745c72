/*
 * Function object that re-runs JGOSliderLayer with the captured slider view model when invoked.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.JGOSliderViewModel

internal class SliderLayerContent(
    val viewModel: JGOSliderViewModel,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The flags parameter is ignored. The captured changed value, with its lowest bit set,
        // goes through s_2.f2.
        JGOSliderLayer(viewModel, composer, s_2.f2(changed or 1))
    }
}
