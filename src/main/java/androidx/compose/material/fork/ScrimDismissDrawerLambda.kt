/*
 * Tap callback that ignores the tap position and simply runs onClose.
 */
package androidx.compose.material.fork

import androidx.compose.ui.geometry.Offset

/**
 * @suppress
 */
internal class ScrimDismissDrawerLambda(
  private val onClose: () -> Unit,
) : (Offset) -> Unit {

  override fun invoke(it: Offset) {
    onClose()
  }
}
