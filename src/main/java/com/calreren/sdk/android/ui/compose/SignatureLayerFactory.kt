/*
 * Creates the signature view for the host, sizes it to fill its parent, and publishes it through
 * the shared pad reference so that the capture and clear actions can reach it.
 */
package com.calreren.sdk.android.ui.compose

import android.content.Context
import android.view.ViewGroup
import com.calreren.sdk.ui.ViewNode
import com.github.gcacace.signaturepad.views.SignaturePad as c_2
import kotlin.jvm.internal.Ref

internal class SignatureLayerFactory(
    private val viewModel: ViewNode,
    private val pad: Ref.ObjectRef<c_2?>,
) : (Context) -> TapDetectingView {
    override fun invoke(context: Context): TapDetectingView =
        TapDetectingView(
                context,
                SignatureOnDraw(viewModel),
            )
            .also {
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Each call overwrites the reference, so only the most recently created view stays
                // reachable.
                pad.element = it
            }
}
