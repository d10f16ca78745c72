package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Size modifiers (Compose's SizeKt) under their short names. Sizes from Java callers are in dp.
 */
object n0_2 {
    /** The Modifier to start a chain from. */
    @JvmStatic
    fun p(): Modifier = Modifier

    /** fillMaxSize. */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxSize. */
    @JvmStatic
    fun b(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** fillMaxWidth. */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** heightIn(min, max). */
    fun e(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.heightIn(min, max)

    /** height in dp. */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** width in dp. */
    @JvmStatic
    fun j(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}
