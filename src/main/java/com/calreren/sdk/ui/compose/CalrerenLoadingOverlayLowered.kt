package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.calreren.sdk.ui.ViewState

/** The overlay in its lowered form, as the restart lambda CalrerenLoadingOverlayContent calls it. */
fun CalrerenLoadingOverlay(loadingIndicator: ViewState, composer: Composer, changed: Int) {
    invokeComposable(composer) { CalrerenLoadingOverlay(loadingIndicator) }
}
