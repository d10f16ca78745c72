/*
 * Draws a Material Slider for lowered callers. The untyped and nullable arguments are resolved to
 * Slider's parameter types, and the call runs as composable content with the caller's composer
 * through invokeComposable.
 */
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** The material Slider in the form lowered SDK code calls it (with its composer; null = default). */
object f0_2 {
    @JvmStatic
    fun a(
        value: Any?,
        onValueChange: (Float) -> Unit,
        modifier: Modifier?,
        enabled: Any?,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Int,
        onValueChangeFinished: (() -> Unit)?,
        interactionSource: MutableInteractionSource?,
        colors: SliderColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            // value must be a Number or the cast throws, and enabled becomes true unless it is a
            // Boolean. A null interactionSource is replaced by one remembered across
            // recompositions, and a null colors by SliderDefaults.colors().
            Slider(
                (value as Number).toFloat(),
                onValueChange,
                modifier ?: Modifier,
                enabled as? Boolean ?: true,
                valueRange,
                steps,
                onValueChangeFinished,
                interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() },
                colors ?: SliderDefaults.colors(),
            )
        }
    }
}
