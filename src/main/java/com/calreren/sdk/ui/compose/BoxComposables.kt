/*
 * Lets Java callers holding a Composer render one scene box through renderNode.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.calreren.sdk.ui.UiNode

/** renderNode for lowered Java callers (JGOMainComposeLayout.drawerContent). */
object BoxComposables {
    /**
     * Static, so Java callers reach it without going through the object's INSTANCE.
     */
    @JvmStatic
    fun renderBox(node: UiNode?, composer: Composer, changed: Int) {
        invokeComposable(composer) { renderNode(node) }
    }
}
