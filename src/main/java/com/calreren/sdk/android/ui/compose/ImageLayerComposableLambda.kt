/*
 * Holds the view model and changed flags of one JGOImageLayer call so the Composer can rerun it.
 * The Int argument is ignored, and bit 0x1 is set on the flags.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.ui.SceneBoxLayout

private class ImageLayerComposableLambda(
    private val viewModel: SceneBoxLayout,
    private val changed: Int,
) :
    Function2<Composer?, Int, Unit> {
    operator override fun invoke(composer: Composer?, i: Int) {
        JGOImageLayer(
            viewModel = viewModel,
            composer = composer,
            updateChangedFlags(changed or 0x1),
        )
    }
}
