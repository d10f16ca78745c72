/*
 * Builds a new ComposeMapNode around each JGOEmbedViewModel passed to invoke.
 */
package com.calreren.sdk.ui.compose

import com.calreren.sdk.ui.JGOEmbedViewModel

internal object ComposeMapNodeFactory : (JGOEmbedViewModel) -> ComposeMapNode {
    override fun invoke(model: JGOEmbedViewModel) = ComposeMapNode(model)
}
