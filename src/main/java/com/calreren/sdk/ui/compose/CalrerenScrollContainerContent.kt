package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calreren.sdk.ui.SceneMarker

@Suppress("FunctionName")
internal class CalrerenScrollContainerContent(
    private val scrollModel: SceneMarker,
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val `default$mask0`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(inv: Composer, p: Int) {
        // Calls CalrerenScrollContainer again with the stored arguments and default mask. The stored
        // changed flags get bit 0 set, and the incoming p is ignored.
        ComposeLayerHelpers.`CalrerenScrollContainer$builtin_deps`(
            scrollModel,
            modifier,
            content,
            inv = inv,
            changed = updateChangedFlags(changed or 0b1),
            `default$mask0` = `default$mask0`,
        )
    }
}
