/*
 * Function object that re-runs JGORadialGradientLayer with the captured SceneBoxHost whenever it
 * is invoked.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.SceneBoxHost

internal class RadialGradientLayerContent(
    val viewModel: SceneBoxHost,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The incoming flags are unused. The captured changed value, with its lowest bit forced
        // on, goes through s_2.f2.
        JGORadialGradientLayer(viewModel, composer, s_2.f2(changed or 1))
    }
}
