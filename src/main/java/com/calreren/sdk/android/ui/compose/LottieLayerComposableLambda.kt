/*
 * Holds the view model and changed flags of one JGOLottieLayer call so the Composer can rerun it.
 * The Int argument is ignored, and bit 0x1 is set on the flags.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.ui.UiFocusable

private class LottieLayerComposableLambda(
    private val viewModel: UiFocusable,
    private val changed: Int,
) :
    Function2<Composer?, Int, Unit> {
    operator override fun invoke(composer: Composer?, i: Int) {
        JGOLottieLayer(
            viewModel = viewModel,
            composer = composer,
            updateChangedFlags(changed or 0x1),
        )
    }
}
