/*
 * Creates the web view for the host, sizes it to fill its parent, makes the view model its
 * listener, and stores it in the shared reference.
 */
package com.calreren.sdk.android.ui.compose

import android.content.Context
import android.view.ViewGroup
import com.calreren.sdk.android.ui.view.JGOWebView
import com.calreren.sdk.ui.UiZoomable
import kotlin.jvm.internal.Ref

class WebLayerFactory(
    private val viewModel: UiZoomable,
    private val webview: Ref.ObjectRef<JGOWebView?>,
) : (Context) -> JGOWebView {
    override fun invoke(context: Context): JGOWebView {
        return JGOWebView(context)
            .also { v ->
                v.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                v.listener = this.viewModel
                // Release the previously created web view before replacing it.
                webview.element?.destroy()
                // The old view is destroyed before it is replaced, so the reference always points
                // at the newest view, which the disposable effect receives.
                webview.element = v
            }
    }
}
