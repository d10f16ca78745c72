/*
 * Replays one Scrim call with its stored arguments and the composer it is handed.
 */
package androidx.compose.material.fork

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

/**
 * @suppress
 */
internal class ScrimCallerLambda(
  private val open: Boolean,
  private val onClose: () -> Unit,
  private val fraction: () -> Float,
  private val color: Color,
  private val changed: Int,
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, i: Int) {
    // The Int parameter is ignored; bit 0 of the stored changed mask is set before
    // updateChangedFlags.
    Scrim(open,
          onClose,
          fraction,
          color,
          composer,
          updateChangedFlags(changed or 1)
    )
  }
}
