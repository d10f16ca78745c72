/*
 * Paints the scrim color as a rectangle over the whole draw area.
 */
package androidx.compose.material.fork

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * @suppress
 */
internal class ScrimCanvasLambda(
  private val color: Color,
  private val fraction: () -> Float,
) : (DrawScope) -> Unit {

  override fun invoke(canvas: DrawScope) {
    // fraction is read at draw time, so the alpha follows its current value.
    canvas.drawRect(
      
      color = color,
      alpha = fraction.invoke()
    )
  }
}
