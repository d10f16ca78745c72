/*
 * Holds the arguments of one DetermineNaturalImageSize call so the Composer can run that call
 * again later. invoke ignores its Int argument and passes the stored changed flags, with bit 0x1
 * set, through updateChangedFlags.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.box.BoxVariant

private class DetermineNaturalImageSizeLambda(
    private val src: BoxVariant,
    private val onNaturalSizeDetermined: (Int, Int) -> Unit,
    private val changed: Int,
) :
    Function2<Composer?, Int, Unit> {
    operator override fun invoke(composer: Composer?, i: Int) {
        DetermineNaturalImageSize(
            src = src,
            onNaturalSizeDetermined = onNaturalSizeDetermined,
            composer = composer,
            updateChangedFlags(changed or 0x1),
        )
    }
}
