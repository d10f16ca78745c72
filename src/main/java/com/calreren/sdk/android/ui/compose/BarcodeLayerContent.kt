/*
 * Recomposition callback that calls barcodeLayer again with the stored view model, passing s_2.f2
 * of the saved changed flags with bit 0 set; p1 is unused.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.BarcodeLayerModel

internal class BarcodeLayerContent(
    val viewModel: BarcodeLayerModel,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        barcodeLayer(
            viewModel = viewModel,
            composer = composer,
            changed1 = s_2.f2(changed or 0x1),
        )
    }
}
