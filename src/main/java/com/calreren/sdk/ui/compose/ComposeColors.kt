package com.calreren.sdk.ui.compose

import androidx.compose.ui.graphics.Color
import com.calreren.sdk.util.HexColor

/** The colour as a Compose colour (0..255 channels). */
fun HexColor.toColor(): Color = Color(red(), green(), blue(), alpha())

/** The colour as a Compose colour, its own alpha scaled by [alpha] (0..1), e.g. a layer's opacity. */
fun HexColor.toComposeColor(alpha: Double): Color = toColor().let { it.copy(alpha = it.alpha * alpha.toFloat()) }

/** The colour as a Compose colour, as the lowered layer contents name it. */
fun HexColor.resolveColor(): Color = toColor()
