/*
 * Works like EmbedLayerContent: it calls embedLayer again with the stored view model and s_2.f2 of
 * the changed flags with bit 0 set.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.UiSelectable

internal class EmbedLayerSlotContent(
    val viewModel: UiSelectable,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        embedLayer(
            viewModel = viewModel,
            composer = composer,
            changed1 = s_2.f2(changed or 0x1),
        )
    }
}
