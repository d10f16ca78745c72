package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectResult
import com.calreren.sdk.ui.Applier

/**
 * The onDispose result lowered SDK code builds: for a view model (kind 11) leaving composition
 * unbinds the view state from the view model (Applier.clear); kind 10 destroys a web layer's view.
 */
class v0_2(private val viewModel: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // Kind 10 (WebLayerDisposableEffect): viewModel is the web layer's view holder; the
            // view is destroyed when the layer leaves composition.
            10 -> ((viewModel as? kotlin.jvm.internal.Ref.ObjectRef<*>)?.element as? android.webkit.WebView)?.destroy()
            else -> (viewModel as? Applier)?.clear()
        }
    }
}
