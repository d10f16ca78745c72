/*
 * Function object that re-runs JGOSwitchLayer with the captured switch view model when invoked.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.JGOSwitchViewModel

internal class SwitchLayerContent(
    val viewModel: JGOSwitchViewModel,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // The flags argument is unused. The captured changed value, with its lowest bit set, is
        // passed through s_2.f2.
        JGOSwitchLayer(viewModel, composer, s_2.f2(changed or 1))
    }
}
