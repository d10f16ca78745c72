/*
 * Renders JGOLayer for the captured node, forwarding the stored changed flags with the lowest bit
 * set and ignoring the changed argument it receives.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.ui.UiNode

internal class LayerContent(
    private val viewModel: UiNode,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        JGOLayer(
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
