/*
 * Runs onClose and always returns true, reporting the action as handled.
 */
package androidx.compose.material.fork

/**
 * @suppress
 */
internal class ScrimDismissDrawerBooleanLambda(
  private val onClose: () -> Unit,
) : () -> Boolean {

  override fun invoke(): Boolean {
    onClose()
    return true
  }
}
