package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectResult
import com.calreren.sdk.ui.Applier

/**
 * The onDispose result lowered SDK code builds for a view model (kind 11, the only kind it uses):
 * leaving composition unbinds the view state from the view model (Applier.clear).
 */
class v0_2(private val viewModel: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (viewModel as? Applier)?.clear()
    }
}
