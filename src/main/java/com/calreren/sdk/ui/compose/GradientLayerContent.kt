/*
 * Composable lambda object that renders JGOGradientLayer for the captured view model; it ignores
 * its own changed argument and passes the stored flags, with the lowest bit set, through
 * updateChangedFlags.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.ui.UiDismissable

internal class GradientLayerContent(
    private val viewModel: UiDismissable,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        JGOGradientLayer(
            viewModel,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
