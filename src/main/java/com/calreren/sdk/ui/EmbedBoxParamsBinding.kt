/*
 * Copies the embed box's evaluated params into a ComposeMapNode's embedParams state.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.EmbedBox
import com.calreren.sdk.ui.compose.ComposeMapNode

object EmbedBoxParamsBinding : (BindTarget, EmbedBox) -> Unit {
    override fun invoke(bind: BindTarget, linkedBox: EmbedBox) {
        // checkNotNull throws IllegalStateException when the params evaluate to null, so
        // embedParams never receives null.
        val params = checkNotNull(linkedBox.params.getCachedOrEval())
        (bind as ComposeMapNode).embedParams.value = params
    }
}
