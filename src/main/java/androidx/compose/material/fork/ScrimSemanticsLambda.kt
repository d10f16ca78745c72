/*
 * Gives the scrim accessibility semantics: a spoken description and a click action that runs
 * onClose.
 */
package androidx.compose.material.fork

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

/**
 * @suppress
 */
internal class ScrimSemanticsLambda(
    private val onClose: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(contentDesc: SemanticsPropertyReceiver) {
    with(contentDesc) {
      contentDescription = "Close navigation menu"
      // The label is null; ScrimDismissDrawerBooleanLambda runs onClose and returns true to mark
      // the click handled.
      onClick(
        label = null,
        action = ScrimDismissDrawerBooleanLambda(onClose)
      )
    }
  }
}
