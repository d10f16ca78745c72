package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calreren.sdk.ui.SystemBarThemeProvider

@Suppress("FunctionName")
internal class CalrerenRootContent(
    private val rootViewModel: SystemBarThemeProvider,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(inv: Composer, p: Int) {
        // Calls CalrerenRoot again with the stored model and changed flags with bit 0 set; the
        // incoming p is ignored.
        ComposeLayerHelpers.`CalrerenRoot$builtin_deps`(
            rootViewModel,
            inv = inv,
            changed = updateChangedFlags(changed or 0b1),
        )
    }
}
