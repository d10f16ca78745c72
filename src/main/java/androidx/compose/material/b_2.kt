/*
 * Builds Material switch and slider colour sets for lowered callers that hold a Composer: each
 * function runs the matching SwitchDefaults or SliderDefaults colors call inside
 * invokeComposableForResult with that composer and returns its result.
 */
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.calreren.sdk.ui.compose.invokeComposableForResult

/** Material default colours in the form lowered SDK code asks for them (with its composer). */
object b_2 {
    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack). */
    @JvmStatic
    fun g(checkedThumbColor: Color, checkedTrackColor: Color, uncheckedThumbColor: Color, uncheckedTrackColor: Color, composer: Composer, changed: Int): SwitchColors =
        invokeComposableForResult(composer) {
            // Only the four colours passed in are set; every other switch colour, the disabled
            // ones among them, keeps its SwitchDefaults default.
            SwitchDefaults.colors(
                checkedThumbColor = checkedThumbColor,
                checkedTrackColor = checkedTrackColor,
                uncheckedThumbColor = uncheckedThumbColor,
                uncheckedTrackColor = uncheckedTrackColor,
            )
        }

    /** SliderDefaults.colors(thumb, activeTrack, inactiveTrack). */
    @JvmStatic
    fun h(thumbColor: Color, activeTrackColor: Color, inactiveTrackColor: Color, composer: Composer, changed: Int): SliderColors =
        invokeComposableForResult(composer) {
            // Only the thumb and the two track colours are set here; the tick and disabled colours
            // keep their SliderDefaults defaults.
            SliderDefaults.colors(
                thumbColor = thumbColor,
                activeTrackColor = activeTrackColor,
                inactiveTrackColor = inactiveTrackColor,
            )
        }
}
