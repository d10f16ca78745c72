package com.calreren.sdk.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// The member names the lowered scroll-bar code of this package calls on Compose types.

/** ScrollState.value (the scroll position in px). */
fun ScrollState.g(): Int = value

/** ContentDrawScope.drawContent(). */
fun ContentDrawScope.a() = drawContent()

/** The draw area's size in its packed form (width high, height low). */
fun DrawScope.g(): Long = u5.b_2.e(size.width, size.height)

/** Dp to px in this density. */
fun Density.M(dp: Dp): Float = dp.toPx()

/** The state's current value. */
fun State<*>.getValue(): Any? = value

/** Sets the state's value. */
fun MutableState<Boolean>.setValue(newValue: Boolean) {
    value = newValue
}

/** The constraints BoxWithConstraints measured its content with. */
val androidx.compose.foundation.layout.BoxWithConstraintsScope.b: androidx.compose.ui.unit.Constraints
    get() = constraints

/** modifier.align(alignment) in this box. */
fun androidx.compose.foundation.layout.BoxScope.a(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment,
): androidx.compose.ui.Modifier = modifier.align(alignment)

/** A px length in dp (as a plain float) in this density. */
fun Density.F(px: Int): Float = px / density

/**
 * Runs composable content from lowered code (which holds the composer itself) and returns its
 * result: the Compose compiler turns a `@Composable () -> T` into a `(Composer, Int) -> T`.
 */
@Suppress("UNCHECKED_CAST")
fun <T> invokeComposableForResult(composer: androidx.compose.runtime.Composer, content: @androidx.compose.runtime.Composable () -> T): T =
    (content as (androidx.compose.runtime.Composer, Int) -> T).invoke(composer, 0)
