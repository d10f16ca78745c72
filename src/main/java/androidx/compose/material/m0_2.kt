/*
 * Draws a Material Switch for lowered callers, resolving the untyped and nullable arguments to
 * Switch's parameters and running the call with the caller's composer through invokeComposable.
 */
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** The material Switch in the form lowered SDK code calls it (with its composer; null = default). */
object m0_2 {
    @JvmStatic
    fun a(
        checked: Any?,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier?,
        enabled: Any?,
        interactionSource: MutableInteractionSource?,
        colors: SwitchColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            // checked must be a Boolean or the cast throws, and enabled becomes true unless it is
            // a Boolean. A null onCheckedChange or interactionSource is passed on as null.
            Switch(
                checked as Boolean,
                onCheckedChange,
                modifier ?: Modifier,
                enabled as? Boolean ?: true,
                interactionSource,
                colors ?: SwitchDefaults.colors(),
            )
        }
    }
}
