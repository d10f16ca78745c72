package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import com.ibm.icu.impl.s_2
import com.calreren.sdk.ui.ViewState

private class CalrerenLoadingOverlayContent(private val loadingIndicator: ViewState, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores changedFlags and forwards the stored changed value, with bit 0 set, to
        // CalrerenLoadingOverlay.
        CalrerenLoadingOverlay(loadingIndicator, composer, s_2.f2(changed or 1))
    }

}
