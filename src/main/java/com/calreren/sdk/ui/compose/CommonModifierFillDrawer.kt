/*
 * Draws the content first, then covers the full bounds with a translucent blue rectangle, so the
 * tint lies on top of the content.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal object CommonModifierFillDrawer : Function1<ContentDrawScope, Unit> {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        drawScope.drawRect(
            color = Color(0, 165, 242, 50),
            topLeft = Offset.Zero,
            size = drawScope.size
        )
    }
}
