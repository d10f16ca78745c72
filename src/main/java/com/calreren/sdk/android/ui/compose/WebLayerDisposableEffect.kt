/*
 * Body of the web layer's disposable effect. It returns the dispose result that v0_2 builds from
 * the shared web view reference.
 */
package com.calreren.sdk.android.ui.compose

import androidx.compose.animation.core.v0_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.calreren.sdk.android.ui.view.JGOWebView
import kotlin.jvm.internal.Ref

class WebLayerDisposableEffect(private val webview: Ref.ObjectRef<JGOWebView?>) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return v0_2(webview, 10)
    }
}
