/*
 * Passes the embed box params attribute key to the scope's applyAttributes, with
 * EmbedBoxParamsBinding as its binding.
 */
package com.calreren.sdk.ui

import com.calreren.sdk.box.params.JGONodeAttributeKey

object EmbedBoxBindings : (AttributeBindingScope) -> Unit {
    override fun invoke(scope: AttributeBindingScope) {
        scope.applyAttributes(
            arrayOf(JGONodeAttributeKey.EMBED_BOX_PARAMS), EmbedBoxParamsBinding
        )
    }
}
