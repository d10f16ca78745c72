/*
 * Function object that re-runs JGOLoadingLayer with the captured view model, so the layer can be
 * redrawn later without its caller.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.JGOLoadingViewModel

internal class LoadingLayerContent(
    val viewModel: JGOLoadingViewModel,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The flags argument is ignored. Only the captured changed value, with its lowest bit set,
        // is passed on through s_2.f2.
        JGOLoadingLayer(viewModel, composer, s_2.f2(changed or 1))
    }
}
