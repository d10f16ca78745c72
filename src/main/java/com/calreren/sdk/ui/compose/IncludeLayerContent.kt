/*
 * Renders JGOIncludeLayer for the captured scene; the stored changed flags, with the lowest bit
 * forced on, are passed instead of the caller's changed value.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.ui.TrayHostScene

internal class IncludeLayerContent(
    private val viewModel: TrayHostScene,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        JGOIncludeLayer(
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
